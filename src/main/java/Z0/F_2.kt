// R8 name of androidx.compose.ui.text.font.ResourceFont (its constructor is internal): F_2(resId, weight, style,
// variationSettings, loadingStrategy) is Font(resId, weight, style, loadingStrategy, variationSettings).
package Z0

import androidx.compose.ui.text.ExperimentalTextApi
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontLoadingStrategy
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontVariation
import androidx.compose.ui.text.font.FontWeight

typealias F_2 = Font

@OptIn(ExperimentalTextApi::class)
fun F_2(resId: Int, weight: FontWeight, style: Int, variationSettings: FontVariation.Settings, loadingStrategy: Int): Font =
    Font(
        resId, weight, FontStyle(style),
        when (loadingStrategy) {
            1 -> FontLoadingStrategy.OptionalLocal
            2 -> FontLoadingStrategy.Async
            else -> FontLoadingStrategy.Blocking
        },
        variationSettings,
    )
