/*
 * Singleton string callback that passes each message unchanged to Logger.log.
 */
package v9

import logging.Logger

object LogStringLambda : (String) -> Unit {
    override fun invoke(it: String) {
        Logger.log(it)
    }
}
