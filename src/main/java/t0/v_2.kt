// R8 name of androidx.compose.ui.graphics.Color; the companion's colours that the callers read (b Black, d White)
// are in kotlin/ComposeUiNames.kt, as packed colours.
package t0

typealias v_2 = androidx.compose.ui.graphics.Color
