package app.feed.mapper

/** The feed repository under the name the view-model factories (ServiceFactory) cast it to. */
typealias FeedListRepository = FeedRepository2
