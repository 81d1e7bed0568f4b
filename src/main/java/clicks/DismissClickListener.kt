package clicks

import android.view.View
import com.google.android.material.snackbar.BaseTransientBottomBar

/** A snackbar button's click when the alert has no action of its own: the snackbar goes away. */
class DismissClickListener(private val bar: BaseTransientBottomBar<*>, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View?) = bar.dismiss()
}
