// Invented name of androidx.compose.ui.input.pointer.PointerInputScope.
package pointer

typealias GestureScope = androidx.compose.ui.input.pointer.PointerInputScope
