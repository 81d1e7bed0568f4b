// Merged helpers app.ui.actions2.ActionLambda calls under this name: a dialog from a layout (as
// barcode.AbstractBarcodeWriter builds it), and androidx.activity.compose's BackHandler with the caller's composer.
package helpers

import android.app.Dialog
import android.content.Context
import android.view.View
import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composer
import barcode.AbstractBarcodeWriter

object UiHelpers {
    @JvmStatic fun createDialog(resId: Int, context: Context?): Pair<Dialog, View>? = AbstractBarcodeWriter.createDialog(resId, context)

    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun backHandler(enabled: Boolean, onBack: Function0<*>, composer: Composer, changed: Int) =
        Y.ComposeValues.call(composer) { BackHandler(enabled) { onBack() } }
}
