package app.explore.handlers

/** The stored subscribe status of a place turned into its button's click (SubscribeClickHandler 0, same arguments). */
typealias PlaceSubscriptionCallback = SubscribeClickHandler
