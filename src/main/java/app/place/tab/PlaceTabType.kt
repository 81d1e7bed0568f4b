package app.place.tab

/** The tabs of the place details page, in pager order (TopicPagerAdapter keys its fragments by them; topics only when the place has some). */
enum class PlaceTabType {
    PLACE_DETAILS,
    PLACE_NOTIFICATIONS,
    PLACE_TOPICS,
}
