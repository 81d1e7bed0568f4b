// Invented name of androidx.compose.runtime.State, used raw.
package app.compose

typealias ValueState = androidx.compose.runtime.State<Any?>
