// The auth forms' full-width submit button (the reset form in ComposeHelpers.SubmitScreen, the forgot-password and
// register forms through widgets.Widgets): the text of [textRes] at [fontSize], a spinner in its place while
// [isLoading], when the button also takes no clicks. Called in its compiled form: the caller's composer, its changed
// bits and the default mask (bit 2: fontSize, then 14 sp; a TextUnit is passed packed).
package buttons

import Y.ComposeValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Suppress("UNUSED_PARAMETER")
object Buttons {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun PrimaryButton(textRes: Int, isLoading: Boolean, fontSize: Long, onClick: Function0<*>, composer: Composer?, changed: Int, default: Int) =
        ComposeValues.call(composer!!) {
            val size = if (default and 4 == 0) ComposeValues.textUnit(fontSize) else 14.sp
            Button({ (onClick as () -> Any?)() }, Modifier.fillMaxWidth().height(48.dp), enabled = !isLoading) {
                if (isLoading) CircularProgressIndicator(Modifier.size(20.dp), MaterialTheme.colorScheme.onPrimary, 2.dp)
                else Text(stringResource(textRes), fontSize = size)
            }
        }
}
