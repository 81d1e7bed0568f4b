package app.click

import android.view.View
import app.filter.HomeFilterState
import app.placedetails.PreferredActionsSheet
import category.CategoryNavigator
import cloud.fenvatia.notifyme.features.main.home.filter.HomeFilterActivity
import cloud.fenvatia.notifyme.features.main.setting.changepassword.ChangePasswordActivity

/**
 * The merged click listeners; [kind] 21: the options sheet's cancel button, which runs the sheet's onCancelClick and closes it;
 * 22: ChangePasswordActivity's change button; 13: the home filter's categories button, which opens the category picker
 * with the filter's categories (its result comes back to HomeFilterActivity.onActivityResult, request 1).
 */
class ClickCallback(private val target: Any, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            21 -> (target as PreferredActionsSheet).let { it.onCancelClick(); it.dismiss() }
            22 -> (target as ChangePasswordActivity).submitPasswordChange()
            13 -> (target as HomeFilterActivity).let { activity ->
                val state = activity.viewModel.dateFormatter.liveData.value as? HomeFilterState
                CategoryNavigator.startCategoryActivity(activity, ArrayList(state?.filter?.categories.orEmpty()))
            }
        }
    }
}
