/*
 * Maps integer API codes onto feed types. Code 3 is unassigned, so fromApi(3) returns the
 * fallback, which is General unless another default is passed.
 */
package cloud.fenvatia.database.feed.model

@Suppress("Unused")
enum class FeedType(val apiValue: Int) {
    General(1),
    Event(2),
    Poll(4);

    companion object {
        fun fromApi(apiValue: Int, default: FeedType = General): FeedType {
            return when (apiValue) {
                1 -> General
                2 -> Event
                4 -> Poll
                else -> default
            }
        }
    }
}
