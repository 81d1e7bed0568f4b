/*
 * Progress of a page request, with emptiness and error both off by default.
 */
package app.membership

data class PageStatus(
    val isLoading: Boolean,
    val isEmptyResult: Boolean = false,
    val error: Throwable? = null
)
