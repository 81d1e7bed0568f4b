/*
 * Logs any install state through its toString, which lists the fields of the data-class states
 * here.
 */
package app.install

import logging.Logger

object LogMessageAction : (BaseDownload) -> Unit {
    override fun invoke(message: BaseDownload) {
        Logger.log(message.toString())
    }
}
