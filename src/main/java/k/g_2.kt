package k

// androidx.appcompat.app.AlertDialog under its R8 name (the first of the dialog pairs that barcode.AbstractBarcodeWriter.createDialog makes).
typealias g_2 = androidx.appcompat.app.AlertDialog
