// Invented names of androidx.compose.foundation.interaction's types: StateListener is MutableInteractionSource,
// AddSelectionEvent / RemoveSelectionEvent are HoverInteraction.Enter / Exit, ApplyFilterEvent / ResetFilterEvent are
// PressInteraction.Press / Cancel.
package webViewInjector

import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction

typealias StateListener = MutableInteractionSource

typealias AddSelectionEvent = HoverInteraction.Enter

typealias RemoveSelectionEvent = HoverInteraction.Exit

typealias ApplyFilterEvent = PressInteraction.Press

typealias ResetFilterEvent = PressInteraction.Cancel
