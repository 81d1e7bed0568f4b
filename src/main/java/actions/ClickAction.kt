package actions

// A captured click callback that the merged lambda invokes: a plain kotlin () -> Unit.
typealias ClickAction = () -> Unit
