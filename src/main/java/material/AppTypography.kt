// Material3's Typography as the edit-profile pages' lowered content names it; bodyText is its body style.
package material

import androidx.compose.ui.text.TextStyle

typealias AppTypography = androidx.compose.material3.Typography

val AppTypography.bodyText: TextStyle get() = bodyMedium
