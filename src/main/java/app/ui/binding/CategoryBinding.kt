/*
 * Holds the category screen's root and the views its caller passes in, and does no lookups of its
 * own. getRoot gives out the ConstraintLayout root only as a plain View, while the error view, the
 * toolbar, the confirmation bar and the category list stay public fields.
 */
package app.ui.binding

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import cloud.fenvatia.notifyme.base.pageload.render.ShimmerRecyclerViewExt
import cloud.fenvatia.notifyme.customview.confirmbuttonbar.ConfirmationButtonBar
import cloud.fenvatia.notifyme.customview.toolbar.NotifyMeAppbar
import cloud.fenvatia.notifyme.features.error.FullpageAlertView

// Binding of res/layout/activity_category.xml (CategoryActivity), built by category.ActivityCategoryBindingInflater.
class CategoryBinding(
    private val rootView: ConstraintLayout,
    val errorView: FullpageAlertView,
    val toolbar: NotifyMeAppbar,
    val confirmationButtonBar: ConfirmationButtonBar,
    val rvCategory: ShimmerRecyclerViewExt,
) : ViewBinding {
    override fun getRoot(): View = rootView
}
