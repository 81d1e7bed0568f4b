// Invented name of androidx.compose.ui.text.font.FontWeight; the invented names of its companion's weights (medium,
// EMPHASIZED for the upper-case button labels, DEFAULT for a span without a weight) are in kotlin/ComposeUiNames.kt.
package font

typealias FontWeight = androidx.compose.ui.text.font.FontWeight
