// Invented name of androidx.compose.runtime.State (an animated value that a graphics-layer block reads).
package app.state

typealias ScopeValue = androidx.compose.runtime.State<Any?>
