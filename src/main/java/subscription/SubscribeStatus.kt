package subscription

/** A place's subscribe state, as the subscribe button shows it. */
typealias SubscribeStatus = app.screen.ActionResult

/** The screen a subscribe button is on. */
typealias SubscribeSource = app.screen.ScreenKind
