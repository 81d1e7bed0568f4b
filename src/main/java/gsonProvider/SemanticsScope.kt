// Invented name of androidx.compose.ui.semantics.SemanticsPropertyReceiver.
package gsonProvider

typealias SemanticsScope = androidx.compose.ui.semantics.SemanticsPropertyReceiver
