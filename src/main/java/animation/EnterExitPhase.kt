// Invented name of androidx.compose.animation.EnterExitState (PreEnter, Visible, PostExit).
package animation

typealias EnterExitPhase = androidx.compose.animation.EnterExitState
