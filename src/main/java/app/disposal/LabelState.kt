// Invented name of androidx.compose.animation.core.Transition.
package app.disposal

typealias LabelState = androidx.compose.animation.core.Transition<Any?>
