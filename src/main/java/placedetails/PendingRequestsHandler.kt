package placedetails

/** The place details screen's pending requests (held by the screen). */
class PendingRequestsHandler
