package dialogs

/** A dialog that shows an inflated layout (barcode.AbstractBarcodeWriter.createDialog): android.app.Dialog. */
typealias AlertPopup = android.app.Dialog
