// Invented name of androidx.compose.foundation.layout.Arrangement.Vertical.
package layout

typealias VerticalArrangement = androidx.compose.foundation.layout.Arrangement.Vertical
