package app.feed2

import app.place2.PlaceMeta
import feed.cursor.ExploreAndPlace

/** A row of explore's place pages (the DAO's ExploreAndPlace) as the place the list shows. */
fun PlaceNotification(place: Any?): PlaceMeta = (place as ExploreAndPlace).place.placeMeta
