/*
 * Binds the main screen layout. inflate inflates it with no parent, then calls i_2.v for the alert
 * view, app bar, a ConstraintLayout, the waves animation, the swipe refresh layout and the
 * recycler view, in that order. Each call must return non-null before the next is made, and the
 * first null ends the chain with a NullPointerException naming that id. On success, the inflated
 * root, cast to ConstraintLayout, becomes rootView, which getRoot returns.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cloud.fenvatia.notifyme.customview.toolbar.NotifyMeAppbar;
import cloud.fenvatia.notifyme.features.error.FullpageAlertView;

import com.airbnb.lottie.LottieAnimationView;

import j3.a_2;
import lf.i_2;

public final class MainScreenBinding implements a_2 {
    public final FullpageAlertView alertSection;
    public final NotifyMeAppbar notifyMeAppbar;
    public final ConstraintLayout rootView;
    public final LottieAnimationView scaleWavesAnimation;
    public final SwipeRefreshLayout swipeLayoutRv;
    public final RecyclerView subscribeGroupRv;

    public MainScreenBinding(ConstraintLayout rootView, FullpageAlertView alertSection, NotifyMeAppbar notifyMeAppbar, LottieAnimationView scaleWavesAnimation, SwipeRefreshLayout swipeLayoutRv, RecyclerView subscribeGroupRv) {
        this.rootView = rootView;
        this.alertSection = alertSection;
        this.notifyMeAppbar = notifyMeAppbar;
        this.scaleWavesAnimation = scaleWavesAnimation;
        this.swipeLayoutRv = swipeLayoutRv;
        this.subscribeGroupRv = subscribeGroupRv;
    }

    public static MainScreenBinding inflate(LayoutInflater inflater) {
        // With a null parent the inflated view is the layout's own root, and its XML layout params
        // are not applied because there is no parent to generate them.
        View view = inflater.inflate(2131558432, null, false);
        // missingId holds the id of the step in progress, so the message names the first absent
        // view; if the app bar is missing it reports 2131361990.
        int missingId = 2131361960;
        FullpageAlertView alertView = (FullpageAlertView)i_2.v(view, 2131361960);
        if(alertView != null) {
            missingId = 2131361990;
            NotifyMeAppbar appbar = (NotifyMeAppbar)i_2.v(view, 2131361990);
            if(appbar != null) {
                missingId = 2131362172;
                // The ConstraintLayout at this id must exist, but it is not stored in a field.
                if(((ConstraintLayout)i_2.v(view, 2131362172)) != null) {
                    missingId = 2131362872;
                    LottieAnimationView wavesAnimation = (LottieAnimationView)i_2.v(view, 2131362872);
                    if(wavesAnimation != null) {
                        missingId = 2131362958;
                        SwipeRefreshLayout swipeLayout = (SwipeRefreshLayout)i_2.v(view, 2131362958);
                        if(swipeLayout != null) {
                            missingId = 2131363051;
                            RecyclerView recyclerView = (RecyclerView)i_2.v(view, 2131363051);
                            if(recyclerView != null) {
                                // The cast assumes the layout's root is a ConstraintLayout; any
                                // other root type throws ClassCastException here, after all six
                                // checks have passed.
                                return new MainScreenBinding(((ConstraintLayout)view), alertView, appbar, wavesAnimation, swipeLayout, recyclerView);
                            }
                        }
                    }
                }
            }
        }
        // getResourceName converts the missing id into its resource entry name for the message.
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(missingId));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
