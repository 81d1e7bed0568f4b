// Invented name of the R8 holder in this library package as the verification screen (SwitchLambda kind 22) calls
// it: ActionButtons is the app's two-button row, ActionButtons.ActionButtonRow (same arguments and default mask).
package android.support.v4.media.session

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object AuthComponents {
    @JvmStatic
    fun ActionButtons(
        modifier: Modifier?, firstEnabled: Boolean, secondEnabled: Boolean, firstText: String?, secondText: String?,
        onFirst: Function0<*>, onSecond: Function0<*>, composer: Composer, changed: Int, default: Int,
    ) = android.support.v4.media.session.ActionButtons.ActionButtonRow(
        modifier, firstEnabled, secondEnabled, firstText, secondText, onFirst, onSecond, composer, changed, default,
    )
}
