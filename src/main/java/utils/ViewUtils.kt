// Merged helpers app.compose.screens.ComposeScreenLambda calls under this name: Compose's stringResource(id) with the
// caller's composer (resources.StringResources), and a dialog inflated from a layout (barcode.AbstractBarcodeWriter).
package utils

import android.app.Dialog
import android.content.Context
import android.view.View
import androidx.compose.runtime.Composer
import barcode.AbstractBarcodeWriter
import resources.StringResources

object ViewUtils {
    @JvmStatic fun stringResource(composer: Composer?, id: Int): String = StringResources.stringResource(composer, id)

    @JvmStatic fun inflateDialog(resId: Int, context: Context?): Pair<Dialog, View>? = AbstractBarcodeWriter.createDialog(resId, context)
}
