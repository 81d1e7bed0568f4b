package app.util.time

import Y.ComposeValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** R8 put the events list's composables under this name too. */
object TimeUtils {
    /** The room left under the events list's last item ([height] dp), so that the bottom bar doesn't cover it. */
    @JvmStatic
    fun bottomSpace(items: J2.b_2, height: Int, composer: Composer, changed: Int) =
        ComposeValues.call(composer) { Spacer(Modifier.height(height.dp)) }
}
