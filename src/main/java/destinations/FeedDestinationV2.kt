package destinations

/** The conversation of a notification (app.feed4.FeedDestination) under the name FeedActionPresenter's reference uses. */
typealias FeedDestinationV2 = app.feed4.FeedDestination
