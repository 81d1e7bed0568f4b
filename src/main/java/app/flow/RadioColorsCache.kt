package app.flow

import actions.ButtonColors
import androidx.compose.material3.ColorScheme
import java.util.WeakHashMap

// material3's ColorScheme.defaultRadioButtonColorsCached (internal) as ContentLambda 1 reads and fills it.
private val radioColors = WeakHashMap<ColorScheme, ButtonColors>()

var ColorScheme.cachedButtonColors: ButtonColors?
    get() = radioColors[this]
    set(value) { radioColors[this] = value }
