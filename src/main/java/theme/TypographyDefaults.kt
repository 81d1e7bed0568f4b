// The app's typography (AppTheme2 hands it to MaterialTheme): material3's type scale in the app's font family.
package theme

import androidx.compose.material3.Typography
import androidx.compose.ui.text.TextStyle

object TypographyDefaults {
    @JvmField val typography: Typography = Typography().let { t ->
        fun TextStyle.app() = copy(fontFamily = AppTheme.fontFamily)
        Typography(
            t.displayLarge.app(), t.displayMedium.app(), t.displaySmall.app(), t.headlineLarge.app(), t.headlineMedium.app(),
            t.headlineSmall.app(), t.titleLarge.app(), t.titleMedium.app(), t.titleSmall.app(), t.bodyLarge.app(),
            t.bodyMedium.app(), t.bodySmall.app(), t.labelLarge.app(), t.labelMedium.app(), t.labelSmall.app(),
        )
    }
}
