package common

import androidx.fragment.app.Fragment
import app.common.SnackViewModel
import barcode.AbstractBarcodeWriter
import barcode.BarcodeEncoder

/** The app's helpers that R8 merged under this name, as the Facebook missing-information page calls them: its progress sheet and snackbar. */
object ProgressDialogFragment {
    @JvmStatic
    fun showSheetFromFragment(fragment: Fragment) = BarcodeEncoder.showSheetFromFragment(fragment)

    @JvmStatic
    fun showSnackbar(fragment: Fragment, message: SnackViewModel) = AbstractBarcodeWriter.showSnackbarForFragment(fragment, message)
}
