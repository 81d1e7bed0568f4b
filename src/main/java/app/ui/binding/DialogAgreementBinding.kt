/*
 * Inflates the agreement dialog's layout and pulls out its three text views, throwing as soon as
 * one is missing.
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

// Binding of res/layout/dialog_agreement.xml (app.prompt.AgreementDialogFragment): the message (footerView) and the
// accept (headerView) and decline (contentView) buttons.
class DialogAgreementBinding(
    private val rootView: LinearLayout,
    val footerView: AppCompatTextView,
    val headerView: AppCompatTextView,
    val contentView: AppCompatTextView,
) : ViewBinding {
    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): DialogAgreementBinding {
            // Inflates without attaching so that the new root, not the parent, is returned;
            // attaching is then done by hand, and with a null parent nothing is attached.
            val root = inflater.inflate(R.layout.dialog_agreement, parent, false)
            if (attachToParent) parent?.addView(root)
            // Throws a NullPointerException naming the missing id; the three finds run in argument
            // order, so the first missing view is the one reported.
            fun find(id: Int): AppCompatTextView = ViewBindings.findChildViewById(root, id)
                ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
            return DialogAgreementBinding(root as LinearLayout, find(R.id.footerView), find(R.id.headerView), find(R.id.contentView))
        }
    }
}
