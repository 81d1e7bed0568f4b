// Invented name of androidx.compose.ui.unit.LayoutDirection.
package fcmServiceProvider

typealias LayoutDirection = androidx.compose.ui.unit.LayoutDirection
