/*
 * Inflates the category screen's layout and collects four required child views, plus the
 * ConstraintLayout root, into a CategoryBinding. The children are looked up one at a time, and the
 * nesting stops at the first one that is missing. The thrown NullPointerException then names that
 * view's resource.
 */
package category

import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import cloud.fenvatia.notifyme.base.pageload.render.ShimmerRecyclerViewExt
import cloud.fenvatia.notifyme.customview.confirmbuttonbar.ConfirmationButtonBar
import cloud.fenvatia.notifyme.customview.toolbar.NotifyMeAppbar
import cloud.fenvatia.notifyme.features.error.FullpageAlertView
import views.ViewFinder
import app.ui.binding.CategoryBinding

object ActivityCategoryBindingInflater : Function1<LayoutInflater, CategoryBinding> {
  public override fun invoke(p1: LayoutInflater): CategoryBinding {
    // The layout is inflated with no parent and without attaching it to anything.
    val view: View = p1.inflate(2131558431, null, false)
    // i always holds the id currently being looked up, so after any failed lookup it identifies
    // the missing view in the exception message.
    var i = 2131361957
    val fullpageAlertView = ViewFinder.findChildViewById(view, 2131361957) as FullpageAlertView?
    if (fullpageAlertView != null) {
      i = 2131361989
      val appbar = ViewFinder.findChildViewById(view, 2131361989) as NotifyMeAppbar?
      if (appbar != null) {
        i = 2131362533
        val confirmationButtonBar = ViewFinder.findChildViewById(view, 2131362533) as ConfirmationButtonBar?
        if (confirmationButtonBar != null) {
          // If the root is not a ConstraintLayout, this cast throws ClassCastException instead of
          // producing the missing-view message.
          val constraintLayout = view as ConstraintLayout
          i = 2131363050
          val shimmerRecyclerViewExt = ViewFinder.findChildViewById(view, 2131363050) as ShimmerRecyclerViewExt?
          if (shimmerRecyclerViewExt != null) {
            return CategoryBinding(constraintLayout, fullpageAlertView, appbar, confirmationButtonBar,
                shimmerRecyclerViewExt)
          }
        }
      }
    }
    // getResourceName turns the id held in i into its package:type/name form for the message.
    throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(i)))
  }
}
