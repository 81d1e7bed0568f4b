// R8 name of androidx.compose.foundation.gestures.AnchoredDraggableState.
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package T

/**
 * Star-projected, so one alias covers these states whatever their anchor type is.
 */
typealias t_2 = androidx.compose.foundation.gestures.AnchoredDraggableState<*>
