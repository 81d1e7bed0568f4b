/*
 * Holds the main navigation screen's root and its three required children, all found once by
 * inflate. inflate builds the layout with no parent, then looks up the app bar, the bottom
 * navigation and the navigation host, in that order, and stops at the first one that is missing.
 * Only when all three are found does it build the binding, and getRoot then returns the root
 * LinearLayout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cloud.fenvatia.notifyme.R;
import cloud.fenvatia.notifyme.customview.toolbar.NotifyMeAppbar;

import com.google.android.material.bottomnavigation.BottomNavigationView;

/** View binding of the activity_main_navigation layout (MainNavigationActivity). */
public final class ActivityMainNavigationBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final LinearLayout rootMain;
    public final NotifyMeAppbar appbarMain;
    public final BottomNavigationView btmNavMain;
    public final FragmentContainerView navHostFragment;

    public ActivityMainNavigationBinding(LinearLayout rootView, NotifyMeAppbar appbarMain, BottomNavigationView btmNavMain, FragmentContainerView navHostFragment) {
        this.rootView = rootView;
        // rootMain is the same LinearLayout object as rootView, so either name reaches the root.
        this.rootMain = rootView;
        this.appbarMain = appbarMain;
        this.btmNavMain = btmNavMain;
        this.navHostFragment = navHostFragment;
    }

    public static ActivityMainNavigationBinding inflate(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.activity_main_navigation, null, false);
        // missingId always holds the id looked up last, so the exception below names the first
        // view that was not found; with the app bar present but no bottom navigation, for example,
        // it names btm_nav_main.
        int missingId = R.id.appbar_main;
        NotifyMeAppbar appbar = ViewBindings.findChildViewById(view, missingId);
        if (appbar != null) {
            missingId = R.id.btm_nav_main;
            BottomNavigationView bottomNav = ViewBindings.findChildViewById(view, missingId);
            if (bottomNav != null) {
                missingId = R.id.nav_host_fragment;
                FragmentContainerView navHost = ViewBindings.findChildViewById(view, missingId);
                if (navHost != null) {
                    return new ActivityMainNavigationBinding((LinearLayout) view, appbar, bottomNav, navHost);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(missingId));
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
