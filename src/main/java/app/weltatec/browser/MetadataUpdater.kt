/*
 * Supplies two shared transforms of BrowserScreenMetadata, exposed as RESET_INSTANCE and
 * UPDATE_INSTANCE, for callers that map the current metadata to a new one.
 */
package app.weltatec.browser

import kotlin.Function1
import kotlin.jvm.internal.Lambda

/**
 * Update functions for [BrowserScreenMetadata]; [switchIndex] 0 resets all values,
 * any other value clears the search state.
 */
class MetadataUpdater(
    arity: Int,
    @JvmField val switchIndex: Int,
) : Lambda<BrowserScreenMetadata>(arity), Function1<BrowserScreenMetadata, BrowserScreenMetadata> {

    override fun invoke(metadata: BrowserScreenMetadata): BrowserScreenMetadata {
        return when (switchIndex) {
            0 -> {
                // The input is ignored, so the result is identical whatever metadata is passed.
                BrowserScreenMetadata(null, null, null, null, false, null)
            }
            else -> {
                // The group and all three component fields carry over unchanged.
                metadata.copy(isSearchActive = false, searchQuery = null)
            }
        }
    }

    companion object {
        /**
         * Both instances pass arity 1, matching the single parameter of Function1.
         */
        @JvmField
        val RESET_INSTANCE = MetadataUpdater(1, 0)

        @JvmField
        val UPDATE_INSTANCE = MetadataUpdater(1, 1)
    }
}
