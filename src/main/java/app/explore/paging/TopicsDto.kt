/*
 * Holds one topic's id, title, optional body and two mutable flags.
 */
package app.explore.paging

data class TopicsDto(
    val id: Int,
    val title: String,
    val body: String?,
    var isFollowed: Boolean,
    var isShowed: Boolean,

    )
