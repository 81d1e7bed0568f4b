/*
 * Success result whose equals still compares extra, though toString omits it.
 */
package app.result

data class ContentResult<out T>(val content: T, val extra: Any? = null) : FetchResult<T>() {
    val value: T get() = content
    override fun toString(): String = "Content(content=$content)"
}
