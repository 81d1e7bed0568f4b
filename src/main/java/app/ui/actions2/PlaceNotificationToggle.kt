// The name under which ActionLambda 11 (a row of tabs, one per label, the one at the selected index chosen) calls
// Material3's Tab(selected, onClick, modifier, enabled, text, icon, selectedContentColor, unselectedContentColor,
// interactionSource). The lowered call passes only the selection, the click and the label; the rest are Tab's defaults.
package app.ui.actions2

import Y.ComposeValues
import androidx.compose.material3.Tab
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
object PlaceNotificationToggle {
    @JvmStatic
    fun toggle(
        selected: Boolean, onClick: Function0<*>, modifier: Any?, enabled: Boolean, text: Function2<*, *, *>?, icon: Any?,
        selectedContentColor: Long, unselectedContentColor: Long, interactionSource: Any?, composer: Composer, changed: Int,
    ) = ComposeValues.call(composer) {
        Tab(selected, { onClick() }, text = text as (@Composable () -> Unit)?)
    }
}
