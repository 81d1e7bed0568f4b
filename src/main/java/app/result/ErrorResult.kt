/*
 * Failure result whose cause is typed Any?, so it need not be a Throwable.
 */
package app.result

data class ErrorResult(val throwable: Any?) : FetchResult<Nothing>() {
    val value: Any? get() = throwable
    override fun toString(): String = "Error(throwable=$throwable)"
}
