package place

import app.place.tab.PlaceTabType

/** The place details screen's tabs in their pager order (TopicPagerAdapter: details, notifications, topics). */
val PlaceSections: List<PlaceTabType> = PlaceTabType.values().toList()
