package app.compose

/** A text field's onValueChange, as the edit-command handler ([ResultHandler]) hands it the new value. */
typealias ErrorLogger = (androidx.compose.ui.text.input.TextFieldValue) -> Unit
