package click

/**
 * What app.helper.CommonHelpers.resetAndSet works on (an R8-outlined pair of calls: reset the state, then select the
 * given position). The library class behind it isn't named anywhere in the tree and nothing calls that helper, so only
 * the two calls are declared.
 */
interface IndexedClickListener {
    fun state(): Resettable
    fun select(position: Long)

    fun interface Resettable {
        fun reset()
    }
}
