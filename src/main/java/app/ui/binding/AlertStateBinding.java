/*
 * Holds the views of several unrelated layouts in one binding type, with an int variant recording
 * which layout filled it. The static factories either search an existing view or inflate a layout
 * first. Each one tests its required children in a fixed order and builds the binding with the
 * variant that getRoot later uses to pick and cast the root. If a required child is missing, the
 * factory throws a NullPointerException naming the resource of the first missing one, so a factory
 * never returns a partly filled binding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cloud.fenvatia.notifyme.features.error.ColorfulFullpageAlertView;
import cloud.fenvatia.notifyme.features.error.FullPageWithImageAlertView;
import cloud.fenvatia.notifyme.features.error.FullpageAlertView;

import com.google.android.material.imageview.ShapeableImageView;

import de.hdodenhof.circleimageview.CircleImageView;

// Shared binding for several layouts; variant tells which layout it holds.
public final class AlertStateBinding implements ViewBinding {
    /**
     * Chooses the getRoot branch. The factories here produce 1, 3, 4 and 8, and the second
     * constructor produces 5. Any other value arrives only through the general constructor.
     */
    public final int variant;
    public final View rootView;
    public final View alertView;
    /**
     * Typed Object because bindWithHeader stores a LottieLayoutBinding here rather than a view. In
     * the other factories and the second constructor it holds a text view, a radio group or an
     * image view, so readers must cast it by variant.
     */
    public final Object imageView;
    public final View titleView;
    public final View subtitleView;

    /**
     * Stores the views as given and takes the variant from the caller. The caller must pick a
     * variant whose getRoot cast matches the rootView actually passed, or getRoot throws
     * ClassCastException.
     */
    public AlertStateBinding(View rootView, View alertView, Object imageView, View titleView, View subtitleView, int variant) {
        this.variant = variant;
        this.rootView = rootView;
        this.alertView = alertView;
        this.imageView = imageView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    /**
     * Fixed to variant 5. There getRoot returns the FullpageAlertView in alertView, and the
     * AppCompatButton kept in rootView is not the root.
     */
    public AlertStateBinding(FullpageAlertView alertView, AppCompatButton rootView, ImageView imageView, AppCompatTextView titleView, AppCompatTextView subtitleView) {
        this.variant = 5;
        this.alertView = alertView;
        this.rootView = rootView;
        this.imageView = imageView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    public static AlertStateBinding bindAlert(View view) {
        // id is reassigned before every lookup, so when a check fails the throw below resolves the
        // ID of that very lookup. For example, if the first two text views are found and the third
        // is null, id still holds 2131362915 and the message names that view.
        int id = 2131362913;
        AppCompatTextView alertTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
        if (alertTextView != null) {
            id = 2131362914;
            AppCompatTextView iconTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
            if (iconTextView != null) {
                id = 2131362915;
                AppCompatTextView synsTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                if (synsTextView != null) {
                    id = 2131362917;
                    // This FrameLayout must exist but is not kept in the binding.
                    if ((FrameLayout) ViewBindings.findChildViewById(view, id) != null) {
                        // The passed view must be a ConstraintLayout. Any other root fails here
                        // with ClassCastException rather than the missing-view exception, and
                        // getRoot's variant 3 cast relies on the same type.
                        ConstraintLayout rootLayout = (ConstraintLayout) view;
                        id = 2131363575;
                        LinearLayout tradeTextViewLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
                        if (tradeTextViewLayout != null) {
                            // For variant 3 the three text views fill alertView, imageView and
                            // titleView in that order, and the LinearLayout goes into
                            // subtitleView, whatever those names suggest.
                            return new AlertStateBinding(rootLayout, alertTextView, iconTextView, synsTextView, tradeTextViewLayout, 3);
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. getResourceName turns the ID held in id into
        // its resource name for the message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    // The poll card of a feed row or of the feed details screen, as its binders call it
    public static AlertStateBinding bind(View view) { return bindAlert(view); }

    public static AlertStateBinding bindWithHeader(View view) {
        // Unlike bindAlert, this method never casts the passed view. Variant 8 in getRoot returns
        // rootView without a cast, so the root may be any View type.
        int id = 2131362508;
        CircleImageView avatarImageView = (CircleImageView) ViewBindings.findChildViewById(view, id);
        if (avatarImageView != null) {
            id = 2131362530;
            View loginItemBannerView = ViewBindings.findChildViewById(view, id);
            if (loginItemBannerView != null) {
                // The banner child is wrapped in its own nested binding, which is why imageView is
                // typed Object.
                LottieLayoutBinding loginItemBanner = LottieLayoutBinding.bindImages(loginItemBannerView);
                id = 2131363420;
                AppCompatTextView loginItemTitle = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                if (loginItemTitle != null) {
                    id = 2131363421;
                    AppCompatTextView loginItemWelcome = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                    if (loginItemWelcome != null) {
                        // Variant 8 puts the avatar in alertView, the banner binding in imageView,
                        // and then the title and welcome text views in titleView and subtitleView.
                        return new AlertStateBinding(view, avatarImageView, loginItemBanner, loginItemTitle, loginItemWelcome, 8);
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static AlertStateBinding inflateFormPanel(LayoutInflater inflater, ViewGroup parent) {
        // attachToRoot is false, so parent only supplies layout parameters and the caller must add
        // the returned root to a view hierarchy itself.
        View rootView = inflater.inflate(2131558513, parent, false);
        int id = 2131362097;
        AppCompatImageButton closeButton = (AppCompatImageButton) ViewBindings.findChildViewById(rootView, id);
        if (closeButton != null) {
            id = 2131362316;
            // These two children and the two text views checked next must be present but are not
            // stored.
            if (ViewBindings.findChildViewById(rootView, id) != null) {
                id = 2131362315;
                if (ViewBindings.findChildViewById(rootView, id) != null) {
                    id = 2131362744;
                    if ((AppCompatTextView) ViewBindings.findChildViewById(rootView, id) != null) {
                        id = 2131362818;
                        if ((AppCompatTextView) ViewBindings.findChildViewById(rootView, id) != null) {
                            id = 2131363055;
                            RadioGroup firstRadioGroup = (RadioGroup) ViewBindings.findChildViewById(rootView, id);
                            if (firstRadioGroup != null) {
                                id = 2131363056;
                                RadioGroup secondRadioGroup = (RadioGroup) ViewBindings.findChildViewById(rootView, id);
                                if (secondRadioGroup != null) {
                                    id = 2131363398;
                                    AppCompatTextView titleTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                    if (titleTextView != null) {
                                        id = 2131363399;
                                        if ((AppCompatTextView) ViewBindings.findChildViewById(rootView, id) != null) {
                                            // For variant 1, alertView, imageView, titleView and
                                            // subtitleView hold the close button, the first radio
                                            // group, the second radio group and the title text
                                            // view. The inflated root must be a ConstraintLayout
                                            // for this cast.
                                            return new AlertStateBinding((ConstraintLayout) rootView, closeButton, firstRadioGroup, secondRadioGroup, titleTextView, 1);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static AlertStateBinding inflateProfileCard(LayoutInflater inflater, ViewGroup parent) {
        // Follows the same inflate-then-verify pattern as inflateFormPanel. The first
        // ConstraintLayout child is only checked for presence.
        View rootView = inflater.inflate(2131558569, parent, false);
        int id = 2131362841;
        if ((ConstraintLayout) ViewBindings.findChildViewById(rootView, id) != null) {
            id = 2131362842;
            ShapeableImageView cardViewProfile = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
            if (cardViewProfile != null) {
                id = 2131362843;
                TextView cardViewText = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (cardViewText != null) {
                    ConstraintLayout rootLayout = (ConstraintLayout) rootView;
                    id = 2131362929;
                    ContentLoadingProgressBar progressBar = (ContentLoadingProgressBar) ViewBindings.findChildViewById(rootView, id);
                    if (progressBar != null) {
                        id = 2131363576;
                        TextView cardViewWatermarkText = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (cardViewWatermarkText != null) {
                            // For variant 4, the profile image, the text, the progress bar and the
                            // watermark text fill alertView, imageView, titleView and
                            // subtitleView.
                            return new AlertStateBinding(rootLayout, cardViewProfile, cardViewText, progressBar, cardViewWatermarkText, 4);
                        }
                    }
                }
            }
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final View getRoot() {
        // Each case casts to the root type its layout is expected to have. Only variant 5 returns
        // alertView instead of rootView, and only variant 8 returns without a cast. Values outside
        // 0 to 8 fall to the default ConstraintLayout cast.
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
                return (FullpageAlertView) this.alertView;
            case 6:
                return (FullPageWithImageAlertView) this.rootView;
            case 7:
                return (ColorfulFullpageAlertView) this.rootView;
            case 8:
                return this.rootView;
            default:
                return (ConstraintLayout) this.rootView;
        }
    }
}
