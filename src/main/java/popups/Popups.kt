package popups

import android.app.Dialog
import android.content.Context
import android.view.View
import barcode.AbstractBarcodeWriter

/** Builds a dialog showing [resId]'s layout: the dialog and its inflated view, or null without a context. */
fun createDialog(resId: Int, context: Context?): Pair<Dialog, View>? = AbstractBarcodeWriter.createDialog(resId, context)
