/*
 * Binds two different membership card layouts into one type. Variant 0 is a layout built around a
 * DownloadableCard with a button and a column of text views, and variant 1 is a richer layout with
 * media, list, web and nested bindings. Fields are typed View, ViewGroup or Object, wide enough
 * for both layouts, so the same field holds unrelated widgets depending on the variant and readers
 * must cast by variant. getRoot returns the ConstraintLayout root in both cases.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cloud.fenvatia.notifyme.features.main.profile.membership.DownloadableCard;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

public final class MembershipCardBinding implements ViewBinding {
    public final int variant;
    public final ConstraintLayout rootView;
    public final View actionView;
    /**
     * Holds the DownloadableCard in variant 0 and a ConstraintLayout in variant 1.
     */
    public final ViewGroup cardView;
    public final AppCompatTextView titleView;
    public final AppCompatTextView dateView;
    public final AppCompatTextView priceView;
    public final AppCompatTextView statusView;
    public final AppCompatTextView countView;
    public final View iconView;
    public final View imageView;
    /**
     * Holds a text view in variant 0 but a FilterBinding in variant 1. eventView and footerView
     * below likewise switch between a text view and a nested binding.
     */
    public final Object filterView;
    /**
     * Casting playerView, listView or webView to their media or list types works only for variant
     * 1; in variant 0 these fields hold text views.
     */
    public final View playerView;
    public final Object eventView;
    public final View containerView;
    public final View listView;
    public final View webView;
    public final Object footerView;

    /**
     * For variant 0 the parameter order matches the field order, and every view after cardView is
     * an AppCompatTextView.
     */
    public MembershipCardBinding(ConstraintLayout rootView, AppCompatButton actionView, DownloadableCard cardView, AppCompatTextView titleView,
            AppCompatTextView dateView, AppCompatTextView priceView, AppCompatTextView statusView, AppCompatTextView countView,
            AppCompatTextView iconView, AppCompatTextView imageView, AppCompatTextView filterView, AppCompatTextView playerView,
            AppCompatTextView eventView, AppCompatTextView containerView, AppCompatTextView listView, AppCompatTextView webView,
            AppCompatTextView footerView) {
        this.variant = 0;
        this.rootView = rootView;
        this.actionView = actionView;
        this.cardView = cardView;
        this.titleView = titleView;
        this.dateView = dateView;
        this.priceView = priceView;
        this.statusView = statusView;
        this.countView = countView;
        this.iconView = iconView;
        this.imageView = imageView;
        this.filterView = filterView;
        this.playerView = playerView;
        this.eventView = eventView;
        this.containerView = containerView;
        this.listView = listView;
        this.webView = webView;
        this.footerView = footerView;
    }

    /**
     * Variant 1 takes the views in a different order from the fields. For example, dateView comes
     * twelfth, between the RecyclerView and the WebView, so arguments must be matched by position
     * and type.
     */
    public MembershipCardBinding(ConstraintLayout rootView, ConstraintLayout actionView, ConstraintLayout cardView, AppCompatImageView iconView,
            ImageView imageView, AppCompatTextView titleView, FilterBinding filterView, YouTubePlayerView playerView,
            PelnoLixBinding eventView, FrameLayout containerView, RecyclerView listView, AppCompatTextView dateView,
            WebView webView, AppCompatTextView priceView, AppCompatTextView statusView, AppCompatTextView countView,
            ContentBinding footerView) {
        this.variant = 1;
        this.rootView = rootView;
        this.actionView = actionView;
        this.cardView = cardView;
        this.iconView = iconView;
        this.imageView = imageView;
        this.titleView = titleView;
        this.filterView = filterView;
        this.playerView = playerView;
        this.eventView = eventView;
        this.containerView = containerView;
        this.listView = listView;
        this.dateView = dateView;
        this.webView = webView;
        this.priceView = priceView;
        this.statusView = statusView;
        this.countView = countView;
        this.footerView = footerView;
    }

    @Override
    public final View getRoot() {
        // Both branches return rootView, so the variant matters only to code that reads the other
        // fields.
        switch (this.variant) {
            case 0:
                return this.rootView;
            default:
                return this.rootView;
        }
    }
}
