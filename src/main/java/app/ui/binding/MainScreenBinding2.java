/*
 * Holds the views of two screen layouts in one class and records which one in variant: 0 is rooted
 * at a NotifyMeAppbar and 1 at a SwipeRefreshLayout. Fields common to both are typed loosely
 * enough to take each layout's widget, so readers check variant before casting. There is no lookup
 * logic; callers build instances through either constructor.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import cloud.fenvatia.notifyme.customview.toolbar.NotifyMeAppbar;

import com.google.android.gms.maps.MapView;

public final class MainScreenBinding2 implements ViewBinding {
    public final int variant;
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;
    public final AppCompatImageView iconImage;
    public final ViewGroup toolbar;
    public final ConstraintLayout container;
    public final AppCompatTextView detailText;
	@Override
    public final View getRoot() {
		// The cast matches the class each constructor accepts for root, so it holds for every
		// instance made here.
		return switch (variant) {
			case 0 -> (NotifyMeAppbar) root;
			default -> (SwipeRefreshLayout) root;
		};
    }

    public final ViewGroup root;

    /**
     * contentView, logoImage, thumbnailView and toolbar change class between variants: for
     * example, thumbnailView is an AppCompatImageView in variant 0 and a MapView in variant 1, and
     * toolbar is a Toolbar or a SwipeRefreshLayout.
     */
    public final View contentView;

    public final View logoImage;

    public final AppCompatTextView dateText;

    public final View thumbnailView;

    public final View footerView;

    public MainScreenBinding2(NotifyMeAppbar root, AppCompatTextView titleText, LinearLayoutCompat contentView, ConstraintLayout container, ImageView logoImage, AppCompatImageView iconImage, 
    AppCompatImageView thumbnailView, AppCompatTextView subtitleText, Toolbar toolbar, 
    AppCompatTextView dateText, AppCompatTextView detailText, View footerView) {
		this.variant = 0;
		this.root = root;
		 this.titleText = titleText;
		 this.contentView = contentView;
		 this.container = container;
		 this.logoImage = logoImage;
		 this.iconImage = iconImage;
		 this.thumbnailView = thumbnailView;
		 this.subtitleText = subtitleText;
		 this.toolbar = toolbar;
		 this.dateText = dateText;
		 this.detailText = detailText;
		 this.footerView = footerView;
    }
    /**
     * Variant 1 takes toolbar as a second SwipeRefreshLayout argument, separate from root, and
     * stores text views in contentView and logoImage.
     */
    public MainScreenBinding2(SwipeRefreshLayout root, AppCompatTextView titleText, AppCompatTextView subtitleText, AppCompatImageView iconImage, AppCompatTextView dateText, ConstraintLayout container, AppCompatTextView detailText, AppCompatTextView contentView, AppCompatTextView logoImage, MapView thumbnailView, SwipeRefreshLayout toolbar, AppCompatTextView footerView) {
		this.variant = 1;
		this.root = root;
		 this.titleText = titleText;
		 this.subtitleText = subtitleText;
		 this.iconImage = iconImage;
		 this.dateText = dateText;
		 this.container = container;
		 this.detailText = detailText;
		 this.contentView = contentView;
		 this.logoImage = logoImage;
		 this.thumbnailView = thumbnailView;
		 this.toolbar = toolbar;
		 this.footerView = footerView;
    }
}
