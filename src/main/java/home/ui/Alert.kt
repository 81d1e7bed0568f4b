/*
 * Home event raising an alert, with an error flag and optional additions.
 */
package home.ui

data class Alert(
    val isError: Boolean,
    val message: Pair<Int, Int?>,
    val additions: Int? = null
) : HomeEvent()
