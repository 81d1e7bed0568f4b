package app.click

import android.view.View
import app.placedetails.PreferredActionsSheet
import cloud.fenvatia.notifyme.features.main.setting.changepassword.ChangePasswordActivity

/**
 * The merged click listeners; [kind] 21: the options sheet's cancel button, which runs the sheet's onCancelClick and closes it;
 * 22: ChangePasswordActivity's change button.
 */
class ClickCallback(private val target: Any, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            21 -> (target as PreferredActionsSheet).let { it.onCancelClick(); it.dismiss() }
            22 -> (target as ChangePasswordActivity).submitPasswordChange()
        }
    }
}
