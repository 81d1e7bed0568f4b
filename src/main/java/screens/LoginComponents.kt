// R8-merged object of the app's login composables; painterResource is Compose's (androidx.compose.ui.res), run with
// the caller's composer.
package screens

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.painter.Painter
import app.weltatec.browser.ComponentGroupItem

object LoginComponents {
    @JvmStatic
    fun painterResource(id: Int, composer: Composer, changed: Int): Painter = ComponentGroupItem.painterResource(id, composer, changed)
}
