package feed.cursor

/** The explore list's query under the name its users give it (ExploreFragment builds it; the paging source and the place queries read it). */
typealias PlaceFilter = ExploreRequestDto
