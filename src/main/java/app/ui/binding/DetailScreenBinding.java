/*
 * Holds the views of a detail or card layout in one of three shapes, chosen by the constructor
 * that runs and recorded in variant. Shapes 0 and 2 are rooted at a ScrollView, and shape 1 at a
 * ConstraintLayout card whose root field holds an AudioViewTTS. Fields are typed View, TextView or
 * Object so each shape can store different widget classes, and in shape 1 several Object fields
 * carry nested bindings instead of views. bindNotificationCard builds shape 1 from a card view and
 * hands nested parts to ContentBinding, LottieLayoutBinding, AlertStateBinding and
 * PelnoLixBinding.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import cloud.fenvatia.notifyme.R;
import cloud.fenvatia.notifyme.features.pelnoLix.ui.PelnoLixActionView;
import cloud.fenvatia.notifyme.features.pelnoLix.ui.PelnoLixCanceledView;
import cloud.fenvatia.notifyme.features.pelnoLix.ui.PelnoLixEndedView;
import cloud.fenvatia.notifyme.features.pelnoLix.ui.PelnoLixStatusView;
import cloud.fenvatia.notifyme.features.tts.AudioViewTTS;

import com.airbnb.lottie.LottieAnimationView;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

public final class DetailScreenBinding implements ViewBinding {
     /**
      * 0, 1 or 2, fixed by the constructor used; readers need it before casting the loosely typed
      * fields below.
      */
     public final int variant;
    @NonNull
    public final View eventAction;

    public final TextView titleText;

    public final TextView subtitleText;

    public final TextView dateText;

    public final TextView timeText;

    public final View canceledView;

    /**
     * Typed Object because shape 1 stores a LottieLayoutBinding here; shapes 0 and 2 store a text
     * view.
     */
    public final Object footer;

    /**
     * Shape 1 stores a ContentBinding here; shapes 0 and 2 store a text view.
     */
    public final Object ctaText;

    public final View actionLabel;

    public final View iconView;

    public final View statusText;

    public final View previewIcon;

    /**
     * Holds an AlertStateBinding in shape 1, an image view in shape 0 and a text view in shape 2.
     */
    public final Object extraView;

    /**
     * Holds a PelnoLixBinding in shape 1, a PelnoLixStatusView in shape 0 and a Group in shape 2.
     */
    public final Object endedView;
    @NonNull
    public final View videoView;
    @Override
    public final View getRoot() {
        // Shape 1 returns container, not root, because root there is the AudioViewTTS child. Each
        // constructor accepts exactly the class cast here, so the casts hold for any instance made
        // by this class.
        switch (variant) {
            case 0:
                return (ScrollView) root;
            case 1:
                return (ConstraintLayout) container;
            default:
                return (ScrollView) root;
        }
    }
    /**
     * Typed ViewGroup so it can hold the ScrollView of shapes 0 and 2 or the AudioViewTTS of shape
     * 1.
     */
    public final ViewGroup root;

    @NonNull
    public final View container;

    public final View overlayView;

    /**
     * Shape 0: the Pelno action, canceled, status and ended views are stored in eventAction,
     * canceledView, endedView and overlayView.
     */
    public DetailScreenBinding(@NonNull ScrollView root, @NonNull PelnoLixActionView eventAction, @NonNull AppCompatTextView titleText, @NonNull AppCompatTextView subtitleText, @NonNull AppCompatTextView dateText, @NonNull PelnoLixCanceledView canceledView, @NonNull AppCompatTextView timeText, @NonNull AppCompatTextView statusText, @NonNull AppCompatImageView iconView, @NonNull AppCompatTextView ctaText, @NonNull PelnoLixStatusView endedView, @NonNull AppCompatImageView previewIcon, @NonNull AppCompatImageView extraView, @NonNull YouTubePlayerView videoView, @NonNull ConstraintLayout container, @NonNull AppCompatTextView footer, @NonNull AppCompatTextView actionLabel, @NonNull PelnoLixEndedView overlayView) {
		this.variant = 0;
		this.root = root;
		 this.eventAction = eventAction;
		 this.titleText = titleText;
		 this.subtitleText = subtitleText;
		 this.dateText = dateText;
		 this.canceledView = canceledView;
		 this.timeText = timeText;
		 this.statusText = statusText;
		 this.iconView = iconView;
		 this.ctaText = ctaText;
		 this.endedView = endedView;
		 this.previewIcon = previewIcon;
		 this.extraView = extraView;
		 this.videoView = videoView;
		 this.container = container;
		 this.footer = footer;
		 this.actionLabel = actionLabel;
		 this.overlayView = overlayView;
    }

    /**
     * Shape 2: the same ScrollView root, but with Group widgets in eventAction, iconView and
     * endedView and plain TextViews in the other slots.
     */
    public DetailScreenBinding(@NonNull ScrollView root, @NonNull Group eventAction, @NonNull TextView titleText, @NonNull TextView subtitleText, @NonNull TextView dateText, @NonNull TextView timeText, @NonNull TextView statusText, @NonNull TextView ctaText, @NonNull TextView footer, @NonNull TextView actionLabel, @NonNull TextView canceledView, @NonNull Group iconView, @NonNull TextView previewIcon, @NonNull TextView extraView, @NonNull Group endedView, @NonNull TextView videoView, @NonNull TextView container, @NonNull TextView overlayView) {
		this.variant = 2;
		this.root = root;
		 this.eventAction = eventAction;
		 this.titleText = titleText;
		 this.subtitleText = subtitleText;
		 this.dateText = dateText;
		 this.timeText = timeText;
		 this.statusText = statusText;
		 this.ctaText = ctaText;
		 this.footer = footer;
		 this.actionLabel = actionLabel;
		 this.canceledView = canceledView;
		 this.iconView = iconView;
		 this.previewIcon = previewIcon;
		 this.extraView = extraView;
		 this.endedView = endedView;
		 this.videoView = videoView;
		 this.container = container;
		 this.overlayView = overlayView;
    }
    /**
     * Shape 1: container comes first and is what getRoot returns, while root is a child view, and
     * four arguments are bindings rather than views.
     */
    public DetailScreenBinding(@NonNull ConstraintLayout container, @NonNull AudioViewTTS root, @NonNull ConstraintLayout eventAction, @NonNull ConstraintLayout statusText, @NonNull ContentBinding ctaText, @NonNull LottieLayoutBinding footer, @NonNull LottieAnimationView actionLabel, @NonNull AppCompatImageView iconView, @NonNull ConstraintLayout canceledView, @NonNull AppCompatImageView previewIcon, @NonNull AppCompatTextView titleText, @NonNull AlertStateBinding extraView, @NonNull YouTubePlayerView videoView, @NonNull PelnoLixBinding endedView, @NonNull FrameLayout overlayView, @NonNull AppCompatTextView subtitleText, @NonNull AppCompatTextView dateText, @NonNull AppCompatTextView timeText) {
		this.variant = 1;
		this.container = container;
		this.root = root;
		 this.eventAction = eventAction;
		 this.statusText = statusText;
		 this.ctaText = ctaText;
		 this.footer = footer;
		 this.actionLabel = actionLabel;
		 this.iconView = iconView;
		 this.canceledView = canceledView;
		 this.previewIcon = previewIcon;
		 this.titleText = titleText;
		 this.extraView = extraView;
		 this.videoView = videoView;
		 this.endedView = endedView;
		 this.overlayView = overlayView;
		 this.subtitleText = subtitleText;
		 this.dateText = dateText;
		 this.timeText = timeText;
	}

    // The notification card of a feed row (view_notification_item): header, texts, media, event box and buttons.
    @NonNull
    public static DetailScreenBinding bindNotificationCard(@NonNull View view) {
        // Looked up once because the same header view fills canceledView and is also given to
        // AlertStateBinding.bindWithHeader.
        View header = view.findViewById(R.id.notification_header);
        // Arguments follow the shape 1 constructor order, so field names do not describe the ids:
        // titleText receives tv_post_header_timer and timeText receives
        // tv_notification_preview_body. The plain findViewById results are passed without null
        // checks, while PelnoLixBinding.bind throws if one of its required children is absent. The
        // cta ContentBinding is built with variant 0 and no checks, so its view fields stay null
        // and its getRoot expects cl_cta to be a ConstraintLayout.
        return new DetailScreenBinding((ConstraintLayout) view, view.findViewById(R.id.audio_view),
                view.findViewById(R.id.iv_noti_event_notifications_post), view.findViewById(R.id.cl_exp_date),
                new ContentBinding(view.findViewById(R.id.cl_cta), 0),
                LottieLayoutBinding.bindImages(view.findViewById(R.id.inc_notification_buttons_asset)),
                view.findViewById(R.id.notification_lottie), view.findViewById(R.id.notification_img), (ConstraintLayout) header,
                view.findViewById(R.id.multi_image_icon_home), view.findViewById(R.id.tv_post_header_timer),
                AlertStateBinding.bindWithHeader(header), view.findViewById(R.id.pv_notification_video),
                PelnoLixBinding.bind(view.findViewById(R.id.root_notification_event)), view.findViewById(R.id.root_notification_pdf),
                view.findViewById(R.id.nt_time_txt), view.findViewById(R.id.tv_expiration_date),
                view.findViewById(R.id.tv_notification_preview_body));
    }
}
