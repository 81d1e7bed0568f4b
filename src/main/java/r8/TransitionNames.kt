// The member names that lowered Compose files call on androidx.compose.animation.core.Transition (app.disposal's
// StateTransition and LabelState), mapped to the real API. Declared in a package r8 that its callers star-import, like
// ComposeUiNames.kt, so that every file sees them.
@file:JvmName("TransitionNamesKt")

package r8

import androidx.compose.animation.core.Transition

/** currentState */
fun <S> Transition<S>.currentState(): S = currentState

/** totalDurationNanos */
fun Transition<*>.computeTotalDuration(): Long = totalDurationNanos

/** segment */
fun <S> Transition<S>.segment(): Transition.Segment<S> = segment
