// Invented name of androidx.compose.animation.core.AnimationSpec of a Float.
package app.disposal

typealias AnimationSpec = androidx.compose.animation.core.AnimationSpec<Float>
