/*
 * Provides the app's Client from the ClientComponent kept in ClientHolder, and builds one from the
 * app context when the holder is empty.
 */
package app.bootstrap

import client.Client
import client.ClientComponent
import client.ClientHolder
import cloud.fenvatia.notifyme.App
import io.reactivex.disposables.CompositeDisposable
import module.ContextModule

class AppDependencies(app: App) {

  internal val cache = mutableMapOf<Any, Any>()

  private val disposables = CompositeDisposable()

  // Lazily creates the shared client component once per process
  val component: Client = synchronized(ClientHolder::class.java) {
    // The check and the store both run under the ClientHolder class lock, so concurrent callers
    // cannot each install their own component.
    val holder = ClientHolder.instance
      ?: ClientComponent(ContextModule(
        app.applicationContext ?: app,
        6,
        false
      )).also { ClientHolder.instance = it }
   holder.provider
  }.get() as Client
}
