/*
 * Logging callback whose integer kind picks the message. Kinds 0 and 1 expect a Disposable and log
 * a save-start line. Every other kind expects a Throwable and logs it with a receive-error prefix,
 * or with an unseen-notifications prefix for kind 4. The companion holds one shared instance for
 * each kind from 0 to 6.
 */
package app.notification2

import io.reactivex.disposables.Disposable
import yf.Logger

class LogErrorLambda(private val kind: Int) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                // The cast only checks the argument type and fails unless a Disposable arrives;
                // the value is not otherwise used.
                p1 as Disposable

                Logger.logDebug("start saveOrNone")
            }

            1 -> {
                p1 as Disposable

                Logger.logDebug("start saveOrNone")
            }

            2 -> {
                Logger.logDebug("error receive message: ${p1 as Throwable}")
            }

            3 -> {
                Logger.logDebug("error receive message: ${p1 as Throwable}")
            }

            4 -> {
                Logger.logDebug("unseen notifications: ${p1 as Throwable}")
            }

            5 -> {
                Logger.logDebug("error receive message: ${p1 as Throwable}")
            }

            else -> {
                // Kind 6 and any integer outside 0 to 5 land here.
                Logger.logDebug("error receive message: ${p1 as Throwable}")
            }
        }
    }

    companion object {
        val SAVE_STARTED = LogErrorLambda(0)
        val SAVE_STARTED_RETRY = LogErrorLambda(1)
        val UNSEEN_ERROR = LogErrorLambda(4)

        val RECEIVE_ERROR = LogErrorLambda(2)
        val RECEIVE_ERROR_ALT = LogErrorLambda(3)
        val RECEIVE_ERROR_FALLBACK = LogErrorLambda(5)
        val RECEIVE_ERROR_DEFAULT = LogErrorLambda(6)
    }
}
