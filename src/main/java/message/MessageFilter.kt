/*
 * Filter criteria: an optional date and two untyped lists.
 */
package message

import java.util.Date

data class MessageFilter(
    val date: Date?,
    val priorities: List<Any>,
    val categories: List<Any>
) {
    /**
     * Builds an empty filter with no date and empty lists.
     */
    constructor() : this(null, emptyList(), emptyList())
}
