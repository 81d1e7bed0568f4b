package app.weltatec.browser

/**
 * Represents the current state of the Browser screen
 */
data class BrowserScreenMetadata(
    /**
     * The currentGroup to be shown on the UI
     */
    val currentGroup: String?,
    /**
     * The name of the current component which was clicked and is being shown on the UI
     */
    val currentComponentName: String?,
    /**
     * The name of the current component style which was clicked and is being shown on the UI
     */
    val currentComponentStyleName: String?,
    /**
     * The key representing the unique model that was clicked and is being shown on the UI
     */
    val currentComponentKey: String?,
    /**
     * Whether the search is active.
     */
    val isSearchActive: Boolean,
    /**
     * String representing the text in the search bar.
     */
    val searchQuery: String?,
) {
    override fun toString(): String =
        "WeltatecBrowserScreenMetadata(currentGroup=$currentGroup, currentComponentName=$currentComponentName, " +
            "currentComponentStyleName=$currentComponentStyleName, currentComponentKey=$currentComponentKey, " +
            "isSearchActive=$isSearchActive, searchQuery=$searchQuery)"

    companion object {
        /** copy() as R8 left it: the search state; a set bit of [mask] keeps that field (0 currentGroup, 4 isSearchActive, 5 searchQuery). */
        @JvmStatic
        fun copy(metadata: BrowserScreenMetadata, group: String?, isSearchActive: Boolean, searchQuery: String?, mask: Int) =
            metadata.copy(
                currentGroup = if (mask and 1 != 0) metadata.currentGroup else group,
                isSearchActive = if (mask and 16 != 0) metadata.isSearchActive else isSearchActive,
                searchQuery = if (mask and 32 != 0) metadata.searchQuery else searchQuery,
            )
    }
}
