// Invented name of androidx.compose.animation.core.InfiniteTransition.
package animation

typealias InfiniteTransition = androidx.compose.animation.core.InfiniteTransition
