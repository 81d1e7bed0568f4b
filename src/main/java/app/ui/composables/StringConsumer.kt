/*
 * Callback that passes each received string unchanged to Logger.log.
 */
package app.ui.composables

import logging.Logger

object StringConsumer : Function1<String, Unit> {
    override fun invoke(p0: String) {
        Logger.log(p0)
    }
}
