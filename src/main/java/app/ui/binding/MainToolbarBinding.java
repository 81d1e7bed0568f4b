/*
 * Root holder for several layouts whose roots differ in type; getRoot casts the stored ViewGroup
 * according to variant.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import cloud.fenvatia.notifyme.features.pelnoLix.ui.PelnoLixEndedView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

public final class MainToolbarBinding implements ViewBinding {
    public final int variant;
    public final ViewGroup rootView;
    public final View contentView;

    /**
     * The parameters come in the order variant, contentView, rootView. The variant must match the
     * root's real type for getRoot to succeed.
     */
    public MainToolbarBinding(int variant, View contentView, ViewGroup rootView) {
        this.variant = variant;
        this.rootView = rootView;
        this.contentView = contentView;
    }

    /**
     * Fixes variant 4, with the CoordinatorLayout as root and the TextView as contentView.
     */
    public MainToolbarBinding(CoordinatorLayout rootView, TabLayout tabLayout, MaterialToolbar toolbar, TextView contentView, ViewPager viewPager) {
        this.variant = 4;
        this.rootView = rootView;
        this.contentView = contentView;
    }

    @Override
    public final View getRoot() {
        // A variant that does not fit the stored root makes these casts throw ClassCastException.
        // Negative values and values above 4 take the FrameLayout cast.
        switch (this.variant) {
            case 0:
                return (YouTubePlayerView) this.rootView;
            case 1:
                return (ConstraintLayout) this.rootView;
            case 2:
                return (ConstraintLayout) this.rootView;
            case 3:
                return (PelnoLixEndedView) this.rootView;
            case 4:
                return (CoordinatorLayout) this.rootView;
            default:
                return (FrameLayout) this.rootView;
        }
    }
}
