package clicks

import android.view.View
import androidx.fragment.app.DialogFragment

/** Shared click listener; [kind] selects what runs against [target] (14: close the dialog, 16: run the action). */
@Suppress("UNCHECKED_CAST")
class ClickCallback(private val target: Any, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            14 -> (target as DialogFragment).dismiss()
            16 -> (target as () -> Unit).invoke()
        }
    }
}
