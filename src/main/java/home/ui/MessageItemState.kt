/*
 * Message row state holding one nullable item id.
 */
package home.ui

data class MessageItemState(
    val moreLoadingItemId: Int?
)
