package app.place.search

// The names SearchDispatchReference 0 (the empty search's full-page alert) and SearchStateReducer give the search's
// dependencies: its strings (resources) and the navigator whose action leads to the explore page.
typealias SearchPageStateFactory = SubscriptionsDependencies

typealias ExploreAction = ExploreNavigationAction
