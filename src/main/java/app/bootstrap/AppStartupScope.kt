/*
 * Launches the onelink initialization and the fcmTokenUpdater call as separate coroutines in the
 * caller's scope, and invoke returns without waiting for either.
 */
package app.bootstrap

import cloud.fenvatia.notifyme.App
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class AppStartupScope(
  private val installer: App
) {
  suspend operator fun invoke(scope: CoroutineScope) {
    arrayOf<suspend () -> Unit>(
      { installer.onelinkInteractor.initialize() },
      { installer.fcmTokenUpdater.i() },
    ).forEach {
      scope.launch {
        it()
      }
    }
  }
}
