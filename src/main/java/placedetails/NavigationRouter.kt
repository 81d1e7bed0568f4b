package placedetails

import javax.inject.Inject

/** The place details screen's router (injected; the screen navigates through its destinations). */
class NavigationRouter @Inject constructor()
