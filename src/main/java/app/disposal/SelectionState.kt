// Invented name of androidx.compose.animation.core.FiniteAnimationSpec (a transition's spec for a Float value).
package app.disposal

typealias SelectionState = androidx.compose.animation.core.FiniteAnimationSpec<Float>
