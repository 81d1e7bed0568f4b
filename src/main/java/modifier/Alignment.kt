// Invented name of androidx.compose.ui.Alignment.Companion: the same object as ui.Alignments.
package modifier

typealias Alignment = ui.Alignments
