/*
 * Maps integer API codes 1 to 4 onto feed scopes, and fromApi turns a code back into its scope.
 */
package cloud.fenvatia.database.feed.model

@Suppress("Unused")
enum class FeedScope(val apiValue: Int) {
    Default(1),
    Initial(2),
    Beacon(3),
    OpenApi(4);

    companion object {
        /**
         * The codes here must match each constant's apiValue. An unknown code returns the caller's
         * fallback, so fromApi(7) gives Default and fromApi(7, Beacon) gives Beacon.
         */
        fun fromApi(apiValue: Int, default: FeedScope = Default): FeedScope {
            return when (apiValue) {
                1 -> Default
                2 -> Initial
                3 -> Beacon
                4 -> OpenApi
                else -> default
            }
        }
    }
}
