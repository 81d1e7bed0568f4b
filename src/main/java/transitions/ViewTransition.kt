package transitions

/** Stands for androidx.transition.Transition. */
typealias ViewTransition = androidx.transition.Transition
