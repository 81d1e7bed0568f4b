package app.compose2

import Y.ComposeValues
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource

/** A button's label, the string resource [text], in the form the lowered buttons take their content: (RowScope, composer, changed). */
class ButtonLabel(@JvmField val text: Int) : Function3<Any?, Any?, Any?, Unit> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?) =
        ComposeValues.call(composer as Composer) { Text(stringResource(text)) }
}
