/*
 * Holds typed references to the place details screen's views, each found once by id. bind walks
 * the inflated tree: it looks up the screen's views on the root and looks up the header's views
 * inside the placeHeader container, which it wraps in a nested PlaceHeaderBinding. inflate passes
 * no parent, so the root gets no layout params from one, and whoever adds it, such as
 * setContentView, supplies them.
 */
package databinding

import androidx.viewpager2.widget.ViewPager2
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import cloud.fenvatia.notifyme.R
import cloud.fenvatia.notifyme.customview.SubscribeButton
import cloud.fenvatia.notifyme.features.error.FullpageAlertView
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.tabs.TabLayout

/** Binding of res/layout/activity_place_details.xml: the place details screen with its place header. */
class ActivityPlaceDetailsBinding(
    private val rootView: ConstraintLayout,
    val toolbar: MaterialToolbar,
    val headerContainer: LinearLayout,
    val placeHeader: PlaceHeaderBinding,
    val placeDetailsTabLayout: TabLayout,
    val errorView: FullpageAlertView,
    val viewPager: ViewPager2,
) : ViewBinding {
    /**
     * This root is the ConstraintLayout that bind casts the inflated view to.
     */
    override fun getRoot(): View = rootView

    /** The place header: image, name, description, notification icons and the subscribe button. */
    class PlaceHeaderBinding(
        val root: ConstraintLayout,
        val placeImage: AppCompatImageView,
        val placeName: AppCompatTextView,
        val placeDescription: AppCompatTextView,
        val sunIcon: AppCompatImageView,
        val moonIcon: AppCompatImageView,
        val ivMoon: AppCompatImageView,
        val subscribeButton: SubscribeButton,
    )

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater) = bind(inflater.inflate(R.layout.activity_place_details, null, false))

        @JvmStatic
        fun bind(view: View): ActivityPlaceDetailsBinding {
            // The header's children are searched only inside this container, so an id that is also
            // used elsewhere in the layout still resolves to the header's own view.
            val header: ConstraintLayout = view.findViewById(R.id.placeHeader)
            // The cast throws when the layout's root isn't a ConstraintLayout, and a view missing
            // from the layout makes this construction throw instead of failing later.
            return ActivityPlaceDetailsBinding(
                view as ConstraintLayout,
                view.findViewById(R.id.toolbar),
                view.findViewById(R.id.headerContainer),
                PlaceHeaderBinding(
                    header,
                    header.findViewById(R.id.placeImage),
                    header.findViewById(R.id.placeName),
                    header.findViewById(R.id.placeDescription),
                    header.findViewById(R.id.sunIcon),
                    header.findViewById(R.id.moonIcon),
                    header.findViewById(R.id.ivMoon),
                    header.findViewById(R.id.subscribeButton),
                ),
                view.findViewById(R.id.placeDetailsTabLayout),
                view.findViewById(R.id.errorView),
                view.findViewById(R.id.viewPager),
            )
        }
    }
}
