// Invented names of androidx.compose.ui.Alignment.Horizontal and Alignment.Vertical.
package ui

typealias HorizontalAlignment = androidx.compose.ui.Alignment.Horizontal
typealias VerticalAlignment = androidx.compose.ui.Alignment.Vertical
