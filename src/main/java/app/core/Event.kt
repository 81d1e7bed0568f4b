package app.core

/** A value handed to the screen once, through LiveData or a state: read it with [getContentIfNotHandled]. */
open class Event<out T>(private val content: T) {

    var hasBeenHandled = false
        private set

    /** The content, or null once it has been handled. */
    fun getContentIfNotHandled(): T? = if (hasBeenHandled) null else content.also { hasBeenHandled = true }

    /** The content, handled or not. */
    fun peekContent(): T = content

    // The names the ResultWrapper callers use for the same members.
    val isError: Boolean get() = hasBeenHandled
    val result: T? get() = getContentIfNotHandled()
    fun content(): T? = getContentIfNotHandled()
    fun data(): T? = getContentIfNotHandled()
    val value: T? get() = getContentIfNotHandled()
    fun consume(): T? = getContentIfNotHandled()
}
