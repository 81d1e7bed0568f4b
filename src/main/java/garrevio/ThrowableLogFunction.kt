/*
 * Logs each Throwable it receives through Logger.e; GarreVioAction passes it as the error consumer
 * of its permission request.
 */
package garrevio

import logging.Logger

internal object ThrowableLogFunction : (Throwable) -> Unit {
  override fun invoke(error: Throwable) {
    Logger.e(error)
  }

}
