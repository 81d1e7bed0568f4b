/*
 * Builds the subscriptions screen binding by hand. It inflates the layout without a parent, looks
 * up the app bar and search list, and wraps them with the root. A missing view fails at once with
 * a NullPointerException naming its resource.
 */
package app.place.search

import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import cloud.fenvatia.notifyme.R
import cloud.fenvatia.notifyme.customview.list.SearchItemList
import cloud.fenvatia.notifyme.customview.toolbar.NotifyMeAppbar
import app.ui.binding.ActivitySubscriptionsBinding

object SubscriptionsBindingInflater : (LayoutInflater) -> ActivitySubscriptionsBinding {
    override fun invoke(inflater: LayoutInflater): ActivitySubscriptionsBinding {
        // There is no parent and attachToRoot is false, so the caller decides where the root view
        // goes.
        val v = inflater.inflate(R.layout.activity_subscriptions, null, false)
        val appBar: NotifyMeAppbar? = v.findViewById(R.id.appBar)
        if (appBar == null) throw java.lang.NullPointerException(
            "Missing required view with ID: ${v.resources.getResourceName(
                R.id.appBar
            )}"
        )
        val recyclerView: SearchItemList? = v.findViewById(R.id.searchList)
        if (recyclerView == null) throw java.lang.NullPointerException(
            "Missing required view with ID: ${v.resources.getResourceName(
                R.id.searchList
            )}"
        )
        // The root must be a ConstraintLayout, or this cast throws.
        return ActivitySubscriptionsBinding(v as ConstraintLayout, appBar, recyclerView)
    }
}
