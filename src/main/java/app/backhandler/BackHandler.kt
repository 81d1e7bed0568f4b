// The name under which the component browser's back handler restart (SwitchableComposeLambda kind 3) calls it:
// backHandler is app.weltatec.browser.ActivityBackHandler (the browser's BackButtonHandler) in its compiled form.
package app.backhandler

import Y.ComposeValues
import androidx.compose.runtime.Composer
import app.weltatec.browser.ActivityBackHandler

object BackHandler {
    @JvmStatic
    fun backHandler(onBack: () -> Unit, composer: Composer?, changed: Int) = ComposeValues.call(composer!!) { ActivityBackHandler(onBack) }
}
