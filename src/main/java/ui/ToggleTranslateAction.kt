package ui

/** The feed details' "original / translation" toggle, as the view state hands it to the view. */
typealias ToggleTranslateAction = () -> Unit
