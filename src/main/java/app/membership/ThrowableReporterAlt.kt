/*
 * Stateless singleton callback that writes each received throwable to Timber as an error.
 */
package app.membership

import timber.log.Timber

object ThrowableReporterAlt : Function1<Throwable, Unit> {
  override fun invoke(e: Throwable) {
    Timber.e(e)
  }
}
