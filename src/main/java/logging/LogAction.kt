package logging

import io.reactivex.functions.Action

/** The push handler's completion logs (FunctionRefAdapter 20); [kind] tells which step finished. */
class LogAction(private val kind: Int) : Action {
    override fun run() {
        when (kind) {
            6 -> Logger.debug("receive message done")
            8 -> Logger.debug("saveOrNone done")
            else -> Logger.debug("send delivered done")
        }
    }
}
