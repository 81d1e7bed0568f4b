/*
 * Pairs a place's metadata with its explore entry, which is null when the place has none.
 */
package feed.cursor

import app.place2.PlaceMetaEntity

data class ExploreAndPlace(
    val place: PlaceMetaEntity,
    val explorePlaceEntity: ExplorePlaceEntity?,
)
