// R8 name of androidx.compose.ui.text.font.FontWeight. Its companion's weights as the lowered callers read them
// (y_2.f Normal: the default weight a typeface request falls back to; y_2.e Light; y_2.n Bold: titles and button
// labels) are in kotlin/ComposeUiNames.kt.
package Z0

typealias y_2 = androidx.compose.ui.text.font.FontWeight
