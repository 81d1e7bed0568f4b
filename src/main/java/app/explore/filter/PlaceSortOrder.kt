package app.explore.filter

/** The sort orders of the explore list ([apiValue]: the filter's sort option and PlaceFilter.sortOrder). */
enum class PlaceSortOrder(val apiValue: String) {
    NEWEST("newest"),
    ALPHABETICAL("alphabetical"),
    NEAREST("nearest");

    companion object {
        /** The order before the user picks one: newest first, as PlaceRepositoryImpl falls back to. */
        @JvmField
        val DEFAULT = NEWEST
    }
}
