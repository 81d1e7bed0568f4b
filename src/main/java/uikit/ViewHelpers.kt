// Helpers the list screens' observers (LambdaDispatcher) call under this name: the tree's own in barcode.AbstractBarcodeWriter.
package uikit

import android.app.Dialog
import android.content.Context
import android.view.View
import androidx.fragment.app.Fragment
import app.common.SnackViewModel
import barcode.AbstractBarcodeWriter
import barcode.AbstractBarcodeWriter.Companion.showSnackbarForFragment
import barcode.AbstractBarcodeWriter.Companion.toggleShimmer
import cloud.fenvatia.notifyme.base.pageload.render.ShimmerRecyclerViewExt

object ViewHelpers {
    /** Shows [alert] as the app's snackbar over the fragment's activity. */
    @JvmStatic
    fun showAlert(fragment: Fragment, alert: SnackViewModel) = fragment.showSnackbarForFragment(alert)

    /** A dialog showing the layout [resId], with its view. */
    @JvmStatic
    fun inflateDialog(resId: Int, context: Context?): Pair<Dialog, View>? = AbstractBarcodeWriter.createDialog(resId, context)

    /** The list's placeholder rows on or off. */
    @JvmStatic
    fun setShimmering(list: ShimmerRecyclerViewExt, on: Boolean) = list.toggleShimmer(on)
}
