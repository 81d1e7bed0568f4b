/*
 * Pairs a title with a body that defaults to an empty string.
 */
package app.common

data class ActionMessages(
    val title: String,
    val body : String = ""
)
