package tracking

import javax.inject.Inject

/** The place details screen's tracking helper (injected). */
class TrackingHelper @Inject constructor()
