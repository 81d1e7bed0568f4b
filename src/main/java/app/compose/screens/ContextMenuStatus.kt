package app.compose.screens

import androidx.compose.ui.geometry.Offset

/** Whether a context menu ([ContextMenuState]) is shown, and where it was opened. */
sealed class ContextMenuStatus {
    object Idle : ContextMenuStatus()

    class Open(val offset: Offset) : ContextMenuStatus()
}
