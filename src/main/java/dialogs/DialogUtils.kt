package dialogs

import android.app.Activity
import androidx.appcompat.app.AppCompatActivity
import app.common.SnackViewModel
import sheet.OptionSheetDialog

/** The dialog helpers the screens call under one name: the top snack bar and the progress sheet. */
object DialogUtils {
    @JvmStatic
    fun showSnack(activity: Activity, model: SnackViewModel) = dialogs.showSnack(activity, model)

    /** Shows the progress sheet; the caller keeps it and dismisses it when loading ends. */
    @JvmStatic
    fun showLoading(activity: AppCompatActivity): OptionSheetDialog = showSheetFromActivity(activity)
}
