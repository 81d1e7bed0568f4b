/*
 * Builds a new service for each call: id 0 gives AppPreferences, and any other id gives
 * AppDependencies.
 */
package app.bootstrap

import cloud.fenvatia.notifyme.App

class ServiceFactory(
  private val app: App,
  private val id: Int,
) : () -> Any {

  override fun invoke(): Any = when (id) {
    0 -> AppPreferences(app)
    else -> AppDependencies(app)
  }
}
