// The page title of the edit-profile pages' lowered content (ComposeScreenLambda's phone page): the text in the
// theme's headline style.
package titles

import Y.ComposeValues
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer

@Suppress("UNUSED_PARAMETER")
object TitleTexts {
    @JvmStatic
    fun title(text: String, composer: Composer, changed: Int) =
        ComposeValues.call(composer) { Text(text, style = MaterialTheme.typography.headlineSmall) }
}
