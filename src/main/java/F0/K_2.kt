// R8 name of androidx.compose.ui.input.pointer.AwaitPointerEventScope; the R8 member names the lowered callers use are in kotlin/ComposeUiNames.kt.
package F0

typealias K_2 = androidx.compose.ui.input.pointer.AwaitPointerEventScope
