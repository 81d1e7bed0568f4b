// Invented name of androidx.compose.foundation.layout.Arrangement.Horizontal.
package layout

typealias HorizontalArrangement = androidx.compose.foundation.layout.Arrangement.Horizontal
