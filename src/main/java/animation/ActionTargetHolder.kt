// Invented name of androidx.compose.animation.core.Transition.Segment: the initial and target state a
// transition spec lambda (CompositeLambda 18) is handed.
package animation

typealias ActionTargetHolder = androidx.compose.animation.core.Transition.Segment<Any?>
