package app.auth2

import logging.Logger

/** Side-effect listener of the account sync calls (logout, ...): logs each event it is handed (a subscription, a result). */
object SyncListener : (Any?) -> Unit {
    val INSTANCE: SyncListener get() = this

    override fun invoke(p1: Any?) {
        Logger.debug("sync: $p1")
    }
}
