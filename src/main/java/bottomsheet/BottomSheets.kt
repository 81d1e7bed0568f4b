package bottomsheet

import androidx.fragment.app.Fragment
import barcode.AbstractBarcodeWriter
import sheet.OptionSheetDialog

/** Shows the app's progress sheet over the fragment's activity; the caller keeps it and dismisses it. */
fun Fragment.showBottomSheet(): OptionSheetDialog = with(AbstractBarcodeWriter) { showSheetFromFragment() }
