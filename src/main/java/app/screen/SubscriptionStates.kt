package app.screen

// The subscription states and their place model under the names that their other callers use.
typealias RequestState = Request
typealias RequestedState = Requested
typealias SubscribedState = Subscribed
typealias UnSubscribeState = UnSubscribe
typealias InvitedState = Invited
typealias DeclineByAdminState = DeclineByAdmin
typealias SubscribeModel = SubscribeModelNew
typealias PlaceDatabaseEntry = SubscribeModelNew

/** The model in the argument order of those callers: the place's id, subscribe status, name, and its two flags. */
fun SubscribeModel(placeId: Int, apiValue: Int, placeName: String, isAutoApprove: Boolean, isCurated: Boolean) =
    SubscribeModelNew(placeId, isAutoApprove, isCurated, placeName, apiValue)
