package locationhandlers

/** Kind 7: the device's last location (or a fresh request when there is none) turned into the places around it. */
typealias LastLocationHandler = app.lambdas.UiEventLambda
