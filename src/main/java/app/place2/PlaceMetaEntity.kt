/*
 * Wraps a PlaceMeta with three optional Int indexes for explore, search and search results.
 */
package app.place2

data class PlaceMetaEntity(
    val exploreIndex: Int?,
    val searchIndex: Int?,
    val searchResultIndex: Int?,
    val placeMeta: PlaceMeta
) {
}
