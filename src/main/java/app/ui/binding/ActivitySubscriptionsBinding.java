/*
 * Holds the subscriptions screen's root, app bar and search list exactly as the constructor
 * receives them; the binding looks nothing up itself.
 */
package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cloud.fenvatia.notifyme.customview.list.SearchItemList;
import cloud.fenvatia.notifyme.customview.toolbar.NotifyMeAppbar;

/** View binding of the activity_subscriptions layout (SubscriptionsActivity); app.place.search.SubscriptionsBindingInflater inflates it. */
public final class ActivitySubscriptionsBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final NotifyMeAppbar appBar;
    public final SearchItemList searchList;

    public ActivitySubscriptionsBinding(ConstraintLayout rootView, NotifyMeAppbar appBar, SearchItemList searchList) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.searchList = searchList;
    }

    /**
     * Returns the root as a ConstraintLayout rather than a View, so callers get the concrete type
     * without a cast.
     */
    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
