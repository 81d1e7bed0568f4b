package dialogs

import android.app.Activity
import androidx.appcompat.app.AppCompatActivity
import app.common.SnackViewModel
import barcode.AbstractBarcodeWriter
import sheet.OptionSheetDialog

/** Shows the model as the app's top snack bar over the activity. */
fun showSnack(activity: Activity, model: SnackViewModel) = AbstractBarcodeWriter.showSnackbar(activity, model)

/** Shows the app's progress sheet over the activity; the caller dismisses it. */
fun showSheetFromActivity(activity: AppCompatActivity): OptionSheetDialog =
    with(AbstractBarcodeWriter) { activity.showSheetFromActivity() }
