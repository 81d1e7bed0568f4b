// Invented name of androidx.compose.material3.ColorScheme; its R8 field names are in kotlin/ComposeUiNames.kt.
package app.ui.actions2

typealias ColorValue = androidx.compose.material3.ColorScheme
