package feed.cursor

/** A row of `explore_places_ids`: the id of a place the explore list holds. */
data class ExplorePlaceEntity(val placeId: Int)
