/*
 * Holds shared lambdas, exposed as static fields through @JvmField for Java callers, that log
 * navigation actions and errors or take an Intent and do nothing.
 */
package app.navigation4

import android.content.Intent
import logging.Logger
import navigation.Navigator

object NavActionLogger {
    @JvmField
    val ignoreIntent: Intent.() -> Unit = {}

    @JvmField
    val logReceivedAction: (Navigator) -> Unit = { action -> Logger.info("receive navAction: $action") }

    @JvmField
    val logDeferredAction: (Navigator) -> Unit = { action -> Logger.info("onNavAction: $action wait for activity") }

    @JvmField
    val logError: (Throwable) -> Unit = { error -> Logger.error("Error occur: $error") }
}
