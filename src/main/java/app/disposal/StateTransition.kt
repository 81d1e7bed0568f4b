// Invented name of androidx.compose.animation.core.Transition (here of an AnimatedVisibility's EnterExitState); the
// members its callers use (currentState(), computeTotalDuration()) are in kotlin/TransitionNames.kt.
package app.disposal

typealias StateTransition = androidx.compose.animation.core.Transition<Any?>
