/*
 * One poll choice, with its vote share as a whole-number percentage and a selected flag.
 */
package message

data class Option(
    val id: Int,
    val title: String,
    val imageURL: String?,
    val votePercentage: Int,
    val isSelectedItem: Boolean
)
