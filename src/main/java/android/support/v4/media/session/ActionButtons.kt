// The app's two-button row (a_2.a: ComposeUtils.OptionPickerContent's cancel / apply, the submit bar of
// ComposableBlockLambda), which R8 put into this library package: two text buttons at the row's end, each enabled by
// its flag; runs with the caller's composer. A set bit of [default] gives that argument (modifier = 0) its default;
// the default texts are not in the tree, so they are left empty.
package android.support.v4.media.session

import Y.ComposeValues
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object ActionButtons {
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun ActionButtonRow(
        modifier: Modifier?, firstEnabled: Boolean, secondEnabled: Boolean, firstText: String?, secondText: String?,
        onFirst: Function0<*>, onSecond: Function0<*>, composer: Composer, changed: Int, default: Int,
    ) = ComposeValues.call(composer) {
        fun given(bit: Int) = default and (1 shl bit) == 0
        Row((modifier.takeIf { given(0) } ?: Modifier).fillMaxWidth(), horizontalArrangement = Arrangement.End) {
            TextButton({ onFirst() }, enabled = !given(1) || firstEnabled) { Text(firstText.takeIf { given(3) } ?: "") }
            TextButton({ onSecond() }, enabled = !given(2) || secondEnabled) { Text(secondText.takeIf { given(4) } ?: "") }
        }
    }
}
