// R8 name of androidx.compose.ui.semantics.SemanticsPropertyReceiver.
package S0

typealias k_2 = androidx.compose.ui.semantics.SemanticsPropertyReceiver
