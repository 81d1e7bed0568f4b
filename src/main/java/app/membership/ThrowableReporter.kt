/*
 * Stateless singleton that logs each throwable passed to it through Timber at error level.
 */
package app.membership

import timber.log.Timber

object ThrowableReporter : Function1<Throwable, Unit> {
  override fun invoke(e: Throwable) {
    Timber.e(e)
  }
}
