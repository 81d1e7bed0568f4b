/*
 * Holds the place detail screen's root and the views passed to its constructor, and looks nothing
 * up itself. filterInclude is a nested binding for the included filter layout rather than a view,
 * and getRoot returns the root as a plain View.
 */
package app.ui.binding

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import androidx.viewpager2.widget.ViewPager2
import cloud.fenvatia.notifyme.features.error.FullPageWithImageAlertView
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.tabs.TabLayout

// Binding of res/layout/place_detail.xml, as app.placedetails.PlaceDetailBindingInflater builds it.
class PlaceDetailBinding(
    private val rootView: ConstraintLayout,
    val error: FullPageWithImageAlertView,
    val filterContainer: ConstraintLayout,
    val tabs: TabLayout,
    val filterInclude: FilterBinding,
    val toolbar: MaterialToolbar,
    val pager: ViewPager2,
) : ViewBinding {
    override fun getRoot(): View = rootView
}
