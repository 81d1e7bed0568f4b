// The app's icon button, whose restart lambda is app.notify.ui2.ParameterizedCallLambda: the drawable [iconRes] tinted
// [tint] (a packed colour), enabled by [enabled]; runs with the caller's composer. R8's default-arguments form: bit 1
// of [default] leaves it enabled, bit 2 keeps the content colour.
package components

import Y.ComposeValues
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.painterResource

object CityRepositoryHelper {
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun render(
        iconRes: Int, enabled: Boolean, tint: Long, onClick: () -> Unit, composer: Composer, changed: Int, default: Int,
    ) = ComposeValues.call(composer) {
        IconButton(onClick, enabled = default and 2 != 0 || enabled) {
            val color = if (default and 4 == 0) ComposeValues.color(tint) else LocalContentColor.current
            Icon(painterResource(iconRes), null, tint = color)
        }
    }
}
