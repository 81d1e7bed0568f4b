package barcode

import androidx.fragment.app.Fragment
import barcode.AbstractBarcodeWriter.Companion.showSheetFromFragment

/** The app's helpers that R8 merged under this name: the progress sheet shown over a fragment (AbstractBarcodeWriter's). */
object BarcodeEncoder {
    @JvmStatic
    fun showSheetFromFragment(fragment: Fragment) = fragment.showSheetFromFragment()
}
