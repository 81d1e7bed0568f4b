/*
 * Holds the change password screen's toolbar, change button and three password inputs, each found
 * by id once when the binding is built.
 */
package app.ui.binding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import androidx.viewbinding.ViewBinding
import cloud.fenvatia.notifyme.R
import cloud.fenvatia.notifyme.customview.toolbar.NotifyMeAppbar
import cloud.fenvatia.notifyme.utils.ValidatedTextInput

// Binding of res/layout/activity_change_password.xml (ChangePasswordActivity), under the names the screen reads: the
// toolbar (headerView), the change button (contentView) and the three password fields.
class ActivityChangePasswordBinding(private val rootView: ViewGroup) : ViewBinding {
    override fun getRoot(): View = rootView

    /**
     * Each lookup runs in the constructor. A missing id fails there with NullPointerException, and
     * a view of another type fails with ClassCastException.
     */
    val headerView: NotifyMeAppbar = rootView.findViewById(R.id.appBar)
    val contentView: AppCompatButton = rootView.findViewById(R.id.btnChangePassword)
    val tiCurrentPassword: ValidatedTextInput = rootView.findViewById(R.id.tiCurrentPassword)
    val tiNewPassword: ValidatedTextInput = rootView.findViewById(R.id.tiNewPassword)
    val tiConfirmPassword: ValidatedTextInput = rootView.findViewById(R.id.tiConfirmPassword)

    companion object {
        // Inflates with no parent, so the root is not attached and its layout params are not
        // resolved against one.
        @JvmStatic
        fun inflate(inflater: LayoutInflater): ActivityChangePasswordBinding =
            ActivityChangePasswordBinding(inflater.inflate(R.layout.activity_change_password, null, false) as ViewGroup)
    }
}
