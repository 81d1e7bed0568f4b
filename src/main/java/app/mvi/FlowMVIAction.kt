package app.mvi

/** What a state store's action answers: nothing more, or one event of type [T] for the screen. */
sealed class FlowMVIAction<out T> {
    data object None : FlowMVIAction<Nothing>()

    data class OneTime<out T>(val event: T) : FlowMVIAction<T>()
}
