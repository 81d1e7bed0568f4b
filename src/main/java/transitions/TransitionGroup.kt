package transitions

/** Stands for androidx.transition.TransitionSet. */
typealias TransitionGroup = androidx.transition.TransitionSet
