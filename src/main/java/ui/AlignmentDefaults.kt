// Invented name of androidx.compose.ui.Alignment.Companion: the same object as ui.Alignments.
package ui

typealias AlignmentDefaults = Alignments
