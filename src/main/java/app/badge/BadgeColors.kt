package app.badge

import androidx.compose.material3.ColorScheme
import androidx.compose.ui.graphics.Color

/** The filter count badges' colour (BadgeContentLambda 2 and 4): the scheme's error colour, material3's badge colour. */
val ColorScheme.badgeColor: Color get() = error
