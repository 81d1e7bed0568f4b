package app.bootstrap

import sheet.OptionSheetDialog

// The loading sheet that a screen shows while a long action runs (AbstractBarcodeWriter.showSheetFromFragment)
typealias DeleteAccountParams = OptionSheetDialog
