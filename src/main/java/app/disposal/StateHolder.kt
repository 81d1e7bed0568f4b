// Invented name of androidx.compose.animation.core.Animatable of a Float (animateTo(target, spec) animates it).
package app.disposal

typealias StateHolder = androidx.compose.animation.core.Animatable<Float, androidx.compose.animation.core.AnimationVector1D>
