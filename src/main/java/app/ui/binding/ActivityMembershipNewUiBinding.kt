/*
 * Wraps an inflated membership layout and looks up each child view once, in the property
 * initializers, when the binding is built; no view is searched for again after that. The card
 * detail block gets its own nested holder, whose lookup searches only inside that block. inflate
 * builds the layout without a parent and casts its root to ViewGroup, the type the constructor
 * requires.
 */
package app.ui.binding

import alirezat775.lib.carouselview.CarouselView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewbinding.ViewBinding
import cloud.fenvatia.notifyme.R
import cloud.fenvatia.notifyme.customview.toolbar.NotifyMeAppbar
import cloud.fenvatia.notifyme.features.error.FullpageAlertView

/** Binding of res/layout/activity_membership_new_ui.xml: the membership cards screen (MembershipActivity). */
class ActivityMembershipNewUiBinding(private val rootView: ViewGroup) : ViewBinding {
    override fun getRoot(): View = rootView

    val toolbar: NotifyMeAppbar = rootView.findViewById(R.id.toolbar)
    val loadingView: View = rootView.findViewById(R.id.loadingView)
    val contentLayout: View = rootView.findViewById(R.id.contentLayout)
    val cardsLayout: View = rootView.findViewById(R.id.cardsLayout)
    val membershipCardList: CarouselView = rootView.findViewById(R.id.membershipCardList)
    val ivProfile: ImageView = rootView.findViewById(R.id.ivProfile)
    val errorMembership: FullpageAlertView = rootView.findViewById(R.id.errorMembership)
    val emptyMembership: FullpageAlertView = rootView.findViewById(R.id.emptyMembership)
    /** The card detail block; its dcCustom view is what ActionLambda 10 draws into the card image. */
    val detail: Detail = Detail(rootView.findViewById(R.id.detail))

    /**
     * The dcCustom lookup is limited to the detail view's subtree, so a view with the same id
     * elsewhere on the screen is never matched.
     */
    class Detail(val root: View) {
        val dcCustom: View = root.findViewById(R.id.dcCustom)
    }

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): ActivityMembershipNewUiBinding =
            ActivityMembershipNewUiBinding(inflater.inflate(R.layout.activity_membership_new_ui, null, false) as ViewGroup)
    }
}
