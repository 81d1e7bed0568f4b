// R8 name of androidx.compose.ui.res.PainterResources_androidKt: u is painterResource(id).
package U9

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.painter.Painter
import app.weltatec.browser.ComponentGroupItem

object a_2 {
    /**
     * Forwards id and the change flags as they are; a null composer throws here before
     * painterResource is reached.
     */
    @JvmStatic
    fun u(id: Int, composer: Composer?, changed: Int): Painter = ComponentGroupItem.painterResource(id, composer!!, changed)
}
