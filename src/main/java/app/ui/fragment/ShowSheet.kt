package app.ui.fragment

import androidx.fragment.app.Fragment
import barcode.AbstractBarcodeWriter
import sheet.OptionSheetDialog

/** The loading sheet of a screen (AbstractBarcodeWriter.showSheetFromFragment), under the name the place screens use. */
fun Fragment.showSheet(): OptionSheetDialog = with(AbstractBarcodeWriter) { showSheetFromFragment() }
