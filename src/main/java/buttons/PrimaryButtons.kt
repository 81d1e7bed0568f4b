// The edit-profile pages' full-width submit button (ComposeScreenLambda), in the compiled form its lowered caller
// uses: the text of [textRes] at [fontSize] (default mask bit 2: 14 sp), taking clicks while [enabled].
package buttons

import Y.ComposeValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
object PrimaryButtons {
    @JvmStatic
    fun primary(textRes: Int, enabled: Boolean, fontSize: Long, onClick: Function0<*>, composer: Composer, changed: Int, default: Int) =
        ComposeValues.call(composer) {
            val size = if (default and 4 == 0) ComposeValues.textUnit(fontSize) else 14.sp
            Button({ (onClick as () -> Any?)() }, Modifier.fillMaxWidth().height(48.dp), enabled = enabled) {
                Text(stringResource(textRes), fontSize = size)
            }
        }
}
