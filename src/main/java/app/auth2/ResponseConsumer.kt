package app.auth2

import io.reactivex.functions.Consumer

/**
 * The account calls' success hook that R8 merged under this name ([kind] 1: the logout response, ActionHandler 0): like
 * [SyncListener] on subscribe, it only logs what it is handed.
 */
class ResponseConsumer(private val kind: Int) : Consumer<Any?> {
    override fun accept(value: Any?) = SyncListener.invoke(value)
}
