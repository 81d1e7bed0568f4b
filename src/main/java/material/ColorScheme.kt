// Invented name of androidx.compose.material3.ColorScheme.
package material

typealias ColorScheme = androidx.compose.material3.ColorScheme
