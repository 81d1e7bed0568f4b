package app.weltatec.browser

import androidx.compose.ui.text.TextStyle

// One text style the component browser lists: its group, its name, its doc and the style itself
data class TypographyMetadata(
    val group: String,
    val typograph: String,
    val kDoc: String,
    val textStyle: TextStyle
)
