// Invented name of androidx.compose.ui.geometry.Offset (built from its packed value by Offset(Long)).
package socialLoginInjector

typealias PointerOffset = androidx.compose.ui.geometry.Offset
