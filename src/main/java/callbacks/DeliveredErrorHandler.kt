package callbacks

import io.sentry.compose.a_2
import logging.Logger

/** The push handler's error hook for the delivered report of notification [id] (FunctionRefAdapter 20): it is logged. */
class DeliveredErrorHandler(private val metricSender: a_2, private val id: Int, private val kind: Int) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) = Logger.debug("send delivered $id failed: $error")
}
