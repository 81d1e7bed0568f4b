// The name under which the back button's restart (SwitchableComposeLambda kind 1) calls it: backButton is
// app.ui.ComposeHelpers.BackButton, the screens' back arrow, in its compiled form.
package app.ui.base2

import androidx.compose.runtime.Composer
import app.ui.ComposeHelpers

object BackButton {
    @JvmStatic
    fun backButton(onBackClicked: () -> Unit, composer: Composer?, changed: Int) =
        ComposeHelpers.BackButton(onBackClicked, composer, changed)
}
