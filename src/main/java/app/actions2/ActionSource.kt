package app.actions2

/** Handles one action of an [store.ActionStore]: answers [IdleAction], a [Publisher] or a [UiResultWrapper]. */
fun interface ActionSource {
    suspend fun handle(event: Any?): Any

    suspend fun process(action: Any?): Any = handle(action)
}

/** What an [ActionSource] answers. */
interface ActionEvent

/** Nothing more to do for the action. */
object IdleAction : ActionEvent

/** A value handed straight back to the store. */
class UiResultWrapper(@JvmField val value: Any?) : ActionEvent
