/*
 * Holds the parts of an event row rooted at a ConstraintLayout in three shapes, recorded in
 * variant by whichever constructor ran. The View-typed fields hold different widget classes per
 * shape, while root and the three TextView fields are common to all. bind is the checked entry
 * point: it looks up eleven children in a fixed order and keeps nine. It then returns shape 1, or
 * throws naming the first child not found.
 */
package app.ui.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cloud.fenvatia.notifyme.features.pelnoLix.ui.PelnoLixActionView;
import cloud.fenvatia.notifyme.features.pelnoLix.ui.PelnoLixCanceledView;
import cloud.fenvatia.notifyme.features.pelnoLix.ui.PelnoLixEndedView;
import cloud.fenvatia.notifyme.features.pelnoLix.ui.PelnoLixStatusView;

import viewutil.ViewUtils;

public final class PelnoLixBinding implements ViewBinding {
     /**
      * 0, 1 or 2 from the constructor. getRoot ignores it, so it only tells readers how to cast
      * the View fields.
      */
     public final int variant;
    @NonNull
    public final View statusView;

    @Override
    public final View getRoot() {
        // Every case returns the same root, which is already typed ConstraintLayout, so no cast is
        // needed.
        switch (variant) {
            case 0:
                return root;
            case 1:
                return root;
            default:
                return root;
        }
    }

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final View actionView;

    @NonNull
    public final View endedView;

    @NonNull
    public final View iconView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView timeText;

    @NonNull
    public final View detailText;

    @NonNull
    public final View canceledView;

    /**
     * Shape 0: parameters map to fields by position, not by name. ivStaus goes to statusView,
     * cvCalendar to canceledView, imgCancelIcon to titleText, note to subtitleText, and the
     * parameter named canceledView to endedView.
     */
    public PelnoLixBinding(@NonNull ConstraintLayout root, @NonNull CheckBox ivStaus, @NonNull ConstraintLayout actionView, @NonNull ConstraintLayout cvCalendar, @NonNull AppCompatImageView icon, @NonNull AppCompatTextView imgCancelIcon, @NonNull AppCompatTextView note, @NonNull AppCompatTextView timeText, @NonNull AppCompatTextView detailText, @NonNull AppCompatTextView canceledView) {
		this.variant = 0;
		this.root = root;
		 this.statusView = ivStaus;
		 this.actionView = actionView;
		 this.canceledView = cvCalendar;
		 this.iconView = icon;
		 this.titleText = imgCancelIcon;
		 this.subtitleText = note;
		 this.timeText = timeText;
		 this.detailText = detailText;
		 this.endedView = canceledView;
    }
	/**
	 * Shape 1, the one bind returns: the Pelno action, canceled, status and ended views fill
	 * actionView, canceledView, statusView and endedView.
	 */
	public PelnoLixBinding(@NonNull ConstraintLayout root, @NonNull PelnoLixActionView actionView, @NonNull PelnoLixCanceledView cancelContainer, @NonNull AppCompatImageView icon, @NonNull PelnoLixStatusView ivStaus, @NonNull AppCompatTextView imgCancelIcon, @NonNull AppCompatTextView note, @NonNull AppCompatTextView timeText, @NonNull AppCompatTextView detailText, @NonNull PelnoLixEndedView timeContainer) {
		this.variant = 1;
		this.root = root;
		 this.actionView = actionView;
		 this.canceledView = cancelContainer;
		 this.iconView = icon;
		 this.statusView = ivStaus;
		 this.titleText = imgCancelIcon;
		 this.subtitleText = note;
		 this.timeText = timeText;
		 this.detailText = detailText;
		 this.endedView = timeContainer;
	}
	/**
	 * Shape 2: statusView and detailText hold ImageViews and iconView a TextView, unlike shape 1,
	 * where iconView is the image.
	 */
	public PelnoLixBinding(@NonNull ConstraintLayout root, @NonNull TextView actionView, @NonNull TextView canceledView, @NonNull ImageView statusView, @NonNull TextView iconView, @NonNull TextView titleText, @NonNull TextView subtitleText, @NonNull TextView timeText, @NonNull ImageView detailText, @NonNull TextView endedView) {
		this.variant = 2;
		this.root = root;
		 this.actionView = actionView;
		 this.canceledView = canceledView;
		 this.statusView = statusView;
		 this.iconView = iconView;
		 this.titleText = titleText;
		 this.subtitleText = subtitleText;
		 this.timeText = timeText;
		 this.detailText = detailText;
		 this.endedView = endedView;
	}

	// Checks each required child in turn; id holds the one reported as missing.
	@NonNull
    public static PelnoLixBinding bind(@NonNull View rootView) {
        int id = 2131362098;
        PelnoLixActionView actionView = (PelnoLixActionView) ViewUtils.findChildViewById(rootView, 2131362098);
        if (actionView != null) {
            id = 2131362099;
            PelnoLixCanceledView canceledView = (PelnoLixCanceledView) ViewUtils.findChildViewById(rootView, 2131362099);
            if (canceledView != null) {
                id = 2131362505;
                AppCompatImageView iconView = (AppCompatImageView) ViewUtils.findChildViewById(rootView, 2131362505);
                if (iconView != null) {
                    id = 2131362701;
                    PelnoLixStatusView statusView = (PelnoLixStatusView) ViewUtils.findChildViewById(rootView, 2131362701);
                    if (statusView != null) {
                        // The root is cast only after four children are found. A root that is not
                        // a ConstraintLayout therefore throws ClassCastException only when those
                        // four exist; otherwise the missing-view exception comes first.
                        ConstraintLayout root = (ConstraintLayout) rootView;
                        id = 2131363305;
                        AppCompatTextView titleText = (AppCompatTextView) ViewUtils.findChildViewById(rootView, 2131363305);
                        if (titleText != null) {
                            id = 2131363414;
                            AppCompatTextView subtitleText = (AppCompatTextView) ViewUtils.findChildViewById(rootView, 2131363414);
                            if (subtitleText != null) {
                                id = 2131363415;
                                AppCompatTextView timeText = (AppCompatTextView) ViewUtils.findChildViewById(rootView, 2131363415);
                                if (timeText != null) {
                                    id = 2131363416;
                                    AppCompatTextView detailText = (AppCompatTextView) ViewUtils.findChildViewById(rootView, 2131363416);
                                    if (detailText != null) {
                                        id = 2131363521;
                                        // This id and the next are only checked for presence;
                                        // their views are neither kept nor passed on.
                                        if (ViewUtils.findChildViewById(rootView, 2131363521) != null) {
                                            id = 2131363525;
                                            if (ViewUtils.findChildViewById(rootView, 2131363525) != null) {
                                                id = 2131363527;
                                                PelnoLixEndedView endedView = (PelnoLixEndedView) ViewUtils.findChildViewById(rootView,
                                                        2131363527);
                                                if (endedView != null) {
                                                    // The argument order matches the shape 1
                                                    // constructor, so the result has variant 1.
                                                    return new PelnoLixBinding(root, actionView, canceledView, iconView, statusView, titleText, subtitleText,
                                                            timeText, detailText, endedView);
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
        // Reached from whichever check failed first. For example, if only the subtitle lookup
        // returns null, id still holds that id, the later lookups never run, and the message
        // carries that id's resource name. getResourceName throws Resources.NotFoundException if
        // the id has no resource.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
