package placedetails

/** The place details screen's tab selection: the index in PlaceSections of the tab shown (MultiLambda 8 sets it). */
class PlaceDetailsState(var selectedIndex: Int = 0)
