// Invented name of androidx.compose.animation.core.RepeatMode.
package animation

typealias RepeatMode = androidx.compose.animation.core.RepeatMode
