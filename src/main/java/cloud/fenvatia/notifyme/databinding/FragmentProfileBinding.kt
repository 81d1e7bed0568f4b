/*
 * Inflates the profile tab and looks up its views by id. inflate casts the layout's root to
 * SwipeRefreshLayout and passes it, with twelve found views, to the constructor, so the refresh
 * layout is both the first field and the binding's root.
 */
package cloud.fenvatia.notifyme.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBinding
import cloud.fenvatia.notifyme.R

/** Binding of res/layout/fragment_profile.xml: the profile tab's picture, name, contact, badge and rows. */
class FragmentProfileBinding(
    val swipeRefreshLayout: SwipeRefreshLayout,
    val imgUserProfile: ImageView,
    val txtUserName: TextView,
    val txtUserContact: TextView,
    val imgBadge: ImageView,
    val rowEditProfile: View,
    val rowPersonalInfo: View,
    val rowBookmarks: View,
    val rowSubscriptions: View,
    val rowEvents: View,
    val rowMembership: View,
    val rowDeals: View,
    val rowSettings: View,
) : ViewBinding {
    override fun getRoot(): View = swipeRefreshLayout

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentProfileBinding {
            // When attachToParent is true and a parent is given, LayoutInflater returns the parent
            // rather than the inflated root, so the cast then applies to the parent. A root that
            // isn't a SwipeRefreshLayout throws ClassCastException.
            val root = inflater.inflate(R.layout.fragment_profile, parent, attachToParent) as SwipeRefreshLayout
            // The arguments follow the constructor's order. An id missing under the root gives
            // null, which the non-null parameters reject with a NullPointerException.
            return FragmentProfileBinding(
                root, root.findViewById(R.id.imgUserProfile), root.findViewById(R.id.txtUserName),
                root.findViewById(R.id.txtUserContact), root.findViewById(R.id.imgBadge), root.findViewById(R.id.rowEditProfile),
                root.findViewById(R.id.rowPersonalInfo), root.findViewById(R.id.rowBookmarks),
                root.findViewById(R.id.rowSubscriptions), root.findViewById(R.id.rowEvents),
                root.findViewById(R.id.rowMembership), root.findViewById(R.id.rowDeals), root.findViewById(R.id.rowSettings),
            )
        }
    }
}
