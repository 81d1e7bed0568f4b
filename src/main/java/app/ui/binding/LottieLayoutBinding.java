/*
 * Plain ViewBinding over a ConstraintLayout root that can be built from either of two view trees.
 * bindLayouts looks up a chain of required children by ID and calls the variant-0 constructor.
 * bindImages does the same for image children and a LottieAnimationView, and calls the variant-1
 * constructor. Before each lookup, both factories record the ID they are about to try, so the
 * first missing view is the one named in the NullPointerException.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

import androidx.viewbinding.ViewBinding;
import views.ViewFinder;

public final class LottieLayoutBinding implements ViewBinding {
    // Selects which layout this binding was created for.
    public final int variant;

    @NonNull
    public final ConstraintLayout rootView;

    /**
     * This is the only child field with the same type, AppCompatImageView, in both variants.
     */
    @NonNull
    public final AppCompatImageView iconPrimary;

    /**
     * Declared as View because variant 1 stores an AppCompatImageView here and variant 0 a
     * ConstraintLayout. iconTertiary and iconQuaternary split the same way, and animationView
     * holds a LottieAnimationView in variant 1 but a ConstraintLayout in variant 0, so cast
     * according to variant.
     */
    @NonNull
    public final View iconSecondary;

    @NonNull
    public final View iconTertiary;

    @NonNull
    public final View animationView;

    @NonNull
    public final View iconQuaternary;

    /**
     * Holds an AppCompatImageView in variant 1 and an AppCompatTextView in variant 0.
     */
    @NonNull
    public final View captionText;

    /**
     * Variant-1 constructor, used by bindImages; each argument goes to the field with the same
     * name.
     */
    public LottieLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView iconPrimary, @NonNull AppCompatImageView iconSecondary,
                               @NonNull AppCompatImageView iconTertiary, @NonNull LottieAnimationView animationView, @NonNull AppCompatImageView iconQuaternary, @NonNull AppCompatImageView captionText) {
        this.variant = 1;
        this.rootView = rootView;
        this.iconPrimary = iconPrimary;
        this.iconSecondary = iconSecondary;
        this.iconTertiary = iconTertiary;
        this.animationView = animationView;
        this.iconQuaternary = iconQuaternary;
        this.captionText = captionText;
    }

    /**
     * Variant-0 constructor, used by bindLayouts. Java picks it over the other seven-argument
     * overload because its second to fifth parameters are ConstraintLayout. The four layouts come
     * first, and iconPrimary is the sixth argument.
     */
    public LottieLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout iconSecondary, @NonNull ConstraintLayout iconTertiary,
                               @NonNull ConstraintLayout animationView, @NonNull ConstraintLayout iconQuaternary, @NonNull AppCompatImageView iconPrimary, @NonNull AppCompatTextView captionText) {
        this.variant = 0;
        this.rootView = rootView;
        this.iconSecondary = iconSecondary;
        this.iconTertiary = iconTertiary;
        this.animationView = animationView;
        this.iconQuaternary = iconQuaternary;
        this.iconPrimary = iconPrimary;
        this.captionText = captionText;
    }

    /**
     * Looks up eleven IDs in a fixed order and stops at the first one that is absent. Six of the
     * views found are passed to the constructor; the other five IDs must exist for binding to
     * succeed, but their views are not stored.
     */
    @NonNull
    public static LottieLayoutBinding bindLayouts(@NonNull View view) {
        // id always holds the ID about to be looked up, so the failure path at the end names
        // exactly the lookup that returned null.
        int id = 2131362019;
        // Each cast throws ClassCastException if the view with that ID has a different type.
        ConstraintLayout layout = (ConstraintLayout) ViewFinder.findChildView(view, 2131362019);
        if (layout != null) {
            id = 2131362020;
            ConstraintLayout layout1 = (ConstraintLayout) ViewFinder.findChildView(view, 2131362020);
            if (layout1 != null) {
                id = 2131362021;
                ConstraintLayout layout2 = (ConstraintLayout) ViewFinder.findChildView(view, 2131362021);
                if (layout2 != null) {
                    id = 2131362022;
                    if ((ConstraintLayout) ViewFinder.findChildView(view, 2131362022) != null) {
                        id = 2131362023;
                        ConstraintLayout layout3 = (ConstraintLayout) ViewFinder.findChildView(view, 2131362023);
                        if (layout3 != null) {
                            id = 2131362511;
                            AppCompatImageView imageView = (AppCompatImageView) ViewFinder.findChildView(view, 2131362511);
                            if (imageView != null) {
                                id = 2131362802;
                                if ((AppCompatImageView) ViewFinder.findChildView(view, 2131362802) != null) {
                                    id = 2131362805;
                                    if ((AppCompatImageView) ViewFinder.findChildView(view, 2131362805) != null) {
                                        id = 2131362806;
                                        if ((AppCompatImageView) ViewFinder.findChildView(view, 2131362806) != null) {
                                            id = 2131362814;
                                            AppCompatTextView textView = (AppCompatTextView) ViewFinder.findChildView(view, 2131362814);
                                            if (textView != null) {
                                                id = 2131362815;
                                                if ((AppCompatImageView) ViewFinder.findChildView(view, 2131362815) != null) {
                                                    // The root is cast to ConstraintLayout here, so a
                                                    // root of any other type throws ClassCastException
                                                    // even when every child is present.
                                                    return new LottieLayoutBinding((ConstraintLayout) view, layout, layout1, layout2,
                                                            layout3, imageView, textView);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if the first four lookups succeed and the fifth returns null, id is still
        // 2131362023, and the message names that resource.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Uses the same fail-fast chain over six IDs; all six views are kept and passed to the
     * variant-1 constructor together with the root.
     */
    @NonNull
    public static LottieLayoutBinding bindImages(@NonNull View view) {
        int id = 2131362502;
        AppCompatImageView image1 = (AppCompatImageView) ViewFinder.findChildView(view, 2131362502);
        if (image1 != null) {
            id = 2131362503;
            AppCompatImageView image2 = (AppCompatImageView) ViewFinder.findChildView(view, 2131362503);
            if (image2 != null) {
                id = 2131362504;
                AppCompatImageView image3 = (AppCompatImageView) ViewFinder.findChildView(view, 2131362504);
                if (image3 != null) {
                    id = 2131362507;
                    LottieAnimationView lottieView = (LottieAnimationView) ViewFinder.findChildView(view, 2131362507);
                    if (lottieView != null) {
                        id = 2131362509;
                        AppCompatImageView image4 = (AppCompatImageView) ViewFinder.findChildView(view, 2131362509);
                        if (image4 != null) {
                            id = 2131362510;
                            AppCompatImageView image5 = (AppCompatImageView) ViewFinder.findChildView(view, 2131362510);
                            if (image5 != null) {
                                ConstraintLayout layout = (ConstraintLayout) view;
                                return new LottieLayoutBinding(layout, image1, image2, image3, lottieView, image4, image5);
                            }
                        }
                    }
                }
            }
        }
        // If the Lottie view is missing, id equals 2131362507 at this point, and that resource
        // name goes into the message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Returns the root element of ViewBinding's View.
     *
     * @return Root of this.
     */
    @NonNull
    @Override
    public final View getRoot() {
        // Both branches return rootView, so the result does not depend on variant.
        switch (variant) {
            case 0:
                return rootView;
            default:
                return rootView;
        }
    }
}
