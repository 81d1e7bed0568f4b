package placemodel

/** A place of the explore list. */
typealias PlaceItem = app.place2.PlaceMeta
