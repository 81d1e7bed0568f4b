// Invented name of androidx.compose.ui.Alignment.
package ui

typealias Alignment = androidx.compose.ui.Alignment
