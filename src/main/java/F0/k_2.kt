@file:JvmName("PointerEventPassKt")
// R8 name of androidx.compose.ui.input.pointer.PointerEventPass; the R8 member names the lowered callers use are in kotlin/ComposeUiNames.kt.
package F0

typealias k_2 = androidx.compose.ui.input.pointer.PointerEventPass
