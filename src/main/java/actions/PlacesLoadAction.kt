package actions

/** Kind 13: the places of a city (or around the last location) loaded on the explore view model (NavigationLambda 13). */
typealias PlacesLoadAction = app.navigation.NavigationLambda
