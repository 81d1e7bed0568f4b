package result

/** A value that may be absent (an option): [EmptyEntry] when there is none, [SuccessState] holding it. */
sealed class ResultState<out T>

object EmptyEntry : ResultState<Nothing>()

data class SuccessState<out T>(val value: T) : ResultState<T>() {
    val data: T get() = value
}
