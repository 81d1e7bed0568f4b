/*
 * Binds several list and alert page layouts through one class, with variant deciding how getRoot
 * reads the stored fields. bind checks an existing view tree, while inflateListPage and
 * inflateAlertPage inflate a layout without attaching it and then check their required children in
 * a fixed order. Each factory returns a fully filled binding or throws a NullPointerException
 * naming the resource of the first missing child. Because the fields are typed Object or View,
 * code that reads them must cast according to the variant.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cloud.fenvatia.notifyme.base.pageload.render.ShimmerRecyclerViewExt;
import cloud.fenvatia.notifyme.customview.toolbar.NotifyMeAppbar;
import cloud.fenvatia.notifyme.features.error.ColorfulFullpageAlertView;
import cloud.fenvatia.notifyme.features.error.FullPageWithImageAlertView;
import cloud.fenvatia.notifyme.features.error.FullpageAlertView;
import cloud.fenvatia.notifyme.features.main.pagebinding.pageadapter.NoSwipePager;

import com.google.android.material.tabs.TabLayout;

// Shared binding for several layouts; variant tells which layout it holds.
public final class ListPageBinding implements ViewBinding {
    public final int variant;
    /**
     * Holds the whole view for variant 9, a nested ContentBinding for variant 6, the pager for
     * variant 1 and the FullpageAlertView for variant 8, hence the Object type.
     */
    public final Object headerView;
    public final ViewGroup rootView;
    /**
     * Holds the RecyclerView in variant 6, the SwipeRefreshLayout in 8, the app bar in 1 and the
     * subtitle text view in 9.
     */
    public final Object contentView;
    public final View footerView;

    /**
     * The caller's variant must match the real root type, because getRoot casts rootView for every
     * variant from 0 to 8.
     */
    public ListPageBinding(ViewGroup rootView, Object headerView, Object contentView, View footerView, int variant) {
        this.variant = variant;
        this.rootView = rootView;
        this.headerView = headerView;
        this.contentView = contentView;
        this.footerView = footerView;
    }

    /**
     * Variant 9 keeps the whole view in headerView and only an inner ConstraintLayout in rootView.
     * getRoot's default branch returns headerView, so the inner container is never handed out as
     * the root.
     */
    public ListPageBinding(View headerView, ConstraintLayout rootView, AppCompatTextView contentView, AppCompatTextView footerView) {
        this.variant = 9;
        this.headerView = headerView;
        this.rootView = rootView;
        this.contentView = contentView;
        this.footerView = footerView;
    }

    /**
     * Variant 1 puts the app bar in contentView, the pager in headerView and the tab layout in
     * footerView.
     */
    public ListPageBinding(ConstraintLayout rootView, NotifyMeAppbar contentView, NoSwipePager headerView, TabLayout footerView) {
        this.variant = 1;
        this.rootView = rootView;
        this.contentView = contentView;
        this.headerView = headerView;
        this.footerView = footerView;
    }

    public static ListPageBinding bind(View view) {
        // The ImageView checked after this container must be present but is not kept. Later the
        // subtitle goes into contentView and the title into footerView.
        int id = 2131362264;
        ConstraintLayout rootViewContainer = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
        if (rootViewContainer != null) {
            id = 2131362506;
            if ((ImageView) ViewBindings.findChildViewById(view, id) != null) {
                id = 2131363417;
                AppCompatTextView subtitle = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                if (subtitle != null) {
                    id = 2131363418;
                    AppCompatTextView title = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                    if (title != null) {
                        return new ListPageBinding(view, rootViewContainer, subtitle, title);
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static ListPageBinding inflateListPage(LayoutInflater inflater, ViewGroup parent) {
        View rootView = inflater.inflate(2131558541, parent, false);
        // The included layout is found first. Its own children are tracked in a separate
        // includeId, so a failure inside the include reports the nested ID rather than the outer
        // one.
        int id = 2131362784;
        View include = ViewBindings.findChildViewById(rootView, id);
        if (include != null) {
            // Views required inside the included layout
            int includeId = 2131362578;
            if ((AppCompatImageView) ViewBindings.findChildViewById(include, includeId) != null) {
                includeId = 2131363406;
                if ((AppCompatTextView) ViewBindings.findChildViewById(include, includeId) != null) {
                    // The include's root must be a ConstraintLayout for this cast, and it is
                    // wrapped with 0 as the second argument.
                    ContentBinding content = new ContentBinding((ConstraintLayout) include, 0);
                    id = 2131363063;
                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                    if (recyclerView != null) {
                        id = 2131363150;
                        SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
                        if (swipeRefreshLayout != null) {
                            // Variant 6 stores the content binding in headerView, the RecyclerView
                            // in contentView and the SwipeRefreshLayout in footerView. getRoot
                            // casts rootView to ConstraintLayout for this variant.
                            return new ListPageBinding((ConstraintLayout) rootView, content, recyclerView, swipeRefreshLayout, 6);
                        }
                    }
                    // Reached only after the include checks passed, so id here is the RecyclerView
                    // or SwipeRefreshLayout ID that was not found.
                    String resourceName = rootView.getResources().getResourceName(id);
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                }
            }
            // Resolved through the include's resources. For example, if the image view is found
            // but the text view is not, includeId is 2131363406 at this point.
            String resourceName = include.getResources().getResourceName(includeId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // Only a missing include ends here, since id still holds the include's ID.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static ListPageBinding inflateAlertPage(LayoutInflater inflater, ViewGroup parent) {
        // Three alert views, a progress bar, a container and the shimmer list are checked in
        // order. Only the FullpageAlertView and the shimmer list are kept.
        View rootView = inflater.inflate(2131558648, parent, false);
        int id = 2131361964;
        FullpageAlertView loadingView = (FullpageAlertView) ViewBindings.findChildViewById(rootView, id);
        if (loadingView != null) {
            id = 2131361968;
            if ((FullPageWithImageAlertView) ViewBindings.findChildViewById(rootView, id) != null) {
                id = 2131362790;
                if ((ColorfulFullpageAlertView) ViewBindings.findChildViewById(rootView, id) != null) {
                    id = 2131362929;
                    if ((ProgressBar) ViewBindings.findChildViewById(rootView, id) != null) {
                        // The root itself must be a SwipeRefreshLayout. Any other root fails here
                        // with ClassCastException, not with the missing-view exception.
                        SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView;
                        id = 2131363021;
                        if ((ConstraintLayout) ViewBindings.findChildViewById(rootView, id) != null) {
                            id = 2131363054;
                            ShimmerRecyclerViewExt shimmerView = (ShimmerRecyclerViewExt) ViewBindings.findChildViewById(rootView, id);
                            if (shimmerView != null) {
                                // The same SwipeRefreshLayout fills both rootView and contentView,
                                // which is what lets getSwipeRefresh return it for variant 8.
                                return new ListPageBinding(swipeRefreshLayout, loadingView, swipeRefreshLayout, shimmerView, 8);
                            }
                        }
                    }
                }
            }
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    // The alert page's pull to refresh (variant 8), under the name the list observers give it
    public final Object getSwipeRefresh() { return contentView; }

    @Override
    public final View getRoot() {
        // Variants 0 to 7 cast the root to ConstraintLayout and 8 casts it to SwipeRefreshLayout.
        // Every other value, including 9 from bind, returns headerView instead of rootView.
        switch (this.variant) {
            case 0:
                return (ConstraintLayout) this.rootView;
            case 1:
                return (ConstraintLayout) this.rootView;
            case 2:
                return (ConstraintLayout) this.rootView;
            case 3:
                return (ConstraintLayout) this.rootView;
            case 4:
                return (ConstraintLayout) this.rootView;
            case 5:
                return (ConstraintLayout) this.rootView;
            case 6:
                return (ConstraintLayout) this.rootView;
            case 7:
                return (ConstraintLayout) this.rootView;
            case 8:
                return (SwipeRefreshLayout) this.rootView;
            default:
                return (View) this.headerView;
        }
    }
}
