package transitions

/** Stands for androidx.transition.AutoTransition (fade out, move, fade in). */
typealias DefaultTransition = androidx.transition.AutoTransition
