// The names under which the forgot-password and verification screens' lowered lambdas (app.compose.screens.
// ComposeContentLambda) call the auth forms' pieces: sp is units.TextUnits.sp (a packed TextUnit), PrimaryButton the
// forms' submit button (buttons.Buttons.PrimaryButton).
package widgets

import androidx.compose.runtime.Composer
import buttons.Buttons
import units.TextUnits

object Widgets {
    @JvmStatic
    fun sp(value: Int): Long = TextUnits.sp(value)

    @JvmStatic
    fun PrimaryButton(textRes: Int, isLoading: Boolean, fontSize: Long, onClick: Function0<*>, composer: Composer?, changed: Int, default: Int) =
        Buttons.PrimaryButton(textRes, isLoading, fontSize, onClick, composer, changed, default)
}
