// Invented name of androidx.compose.foundation.gestures.Orientation.
package app.dispatch

typealias Orientation = androidx.compose.foundation.gestures.Orientation
