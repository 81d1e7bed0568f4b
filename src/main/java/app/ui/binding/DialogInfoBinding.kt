/*
 * Builds the info dialog's binding either from a fresh inflation (inflate) or from a view that is
 * already inflated (bind), and both paths end in the lookups in bind. The five required children
 * are looked up by id and passed to the constructor, and the first one that is missing ends the
 * call with an exception.
 */
package app.ui.binding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import cloud.fenvatia.notifyme.R

// Binding of res/layout/dialog_info.xml (app.prompt.InfoDialogFragment): an optional header, the primary and
// secondary texts, and the primary (contentView) and secondary (actionView) buttons.
class DialogInfoBinding(
    private val rootView: LinearLayout,
    val headerView: View,
    val tag: AppCompatTextView,
    val footerView: AppCompatTextView,
    val contentView: AppCompatTextView,
    val actionView: AppCompatTextView,
) : ViewBinding {
    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): DialogInfoBinding {
            val root = inflater.inflate(R.layout.dialog_info, parent, false)
            if (attachToParent) parent?.addView(root)
            return bind(root)
        }

        @JvmStatic
        fun bind(root: View): DialogInfoBinding {
            // T is inferred from the constructor parameter each call fills, so headerView is
            // fetched as a plain View and the others as AppCompatTextView.
            fun <T : View> find(id: Int): T = ViewBindings.findChildViewById<T>(root, id)
                ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
            return DialogInfoBinding(root as LinearLayout, find(R.id.headerView), find(R.id.tag), find(R.id.footerView), find(R.id.contentView), find(R.id.actionView))
        }
    }
}
