// R8 name of the content lambda of app.ui.search's TextActionButton (a RowScope content): the button's icon,
// drawn with the colour filter when one is given and else tinted with the icon colour, then its label.
package W8

import Y.ComposeValues
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

class g_2(
    private val icon: Int, private val flags: Int, private val colorFilter: ColorFilter?, private val textColor: Long,
    private val iconColor: Long, private val text: String,
) : Function3<RowScope, Composer, Int, Unit> {
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
        if (changed and 0x51 == 16 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        ComposeValues.call(composer) {
            Image(
                painterResource(icon), null, Modifier.size(18.dp),
                colorFilter = colorFilter ?: ColorFilter.tint(ComposeValues.color(iconColor)),
            )
            Spacer(Modifier.width(8.dp))
            Text(text, color = ComposeValues.color(textColor))
        }
    }
}
