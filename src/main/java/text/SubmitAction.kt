package text

/** What a form screen does when the user submits it. */
typealias SubmitAction = () -> Unit
