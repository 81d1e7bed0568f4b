package app.actions

/** The home screen's view model under the name the home screen's lambdas give it. */
typealias ActionItem = app.lambdas.HomeViewModel
