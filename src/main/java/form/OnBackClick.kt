package form

/** What a form screen does when the user goes back. */
typealias OnBackClick = () -> Unit
