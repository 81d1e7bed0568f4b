/*
 * Abstract base of the beacon text notification row's binding. It passes the component and the row
 * view to BindingHolder, then keeps the row's child views and two nested bindings, the header and
 * the Lottie block, in final fields. Everything is set once by the only constructor, so a subclass
 * must supply every view when it calls it.
 */
package app.ui.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import cloud.fenvatia.notifyme.features.tts.AudioViewTTS;

import placeCacheProvider.BindingComponent;
import placeCacheProvider.BindingHolder;

// The beacon text notification row (notification_beacon_text): its media image, preview texts, the audio player, actions.
public abstract class NotificationBeaconTextBinding extends BindingHolder {
    @NonNull
    public final AudioViewTTS audioView;
    @NonNull
    public final WebView previewWebView;
    @NonNull
    public final ConstraintLayout contentLayout;
    /**
     * The media image is the view this row holds where the PDF row holds its open button and the
     * video row its player.
     */
    @NonNull
    public final ImageView beaconTextNotiMedia;
    @NonNull
    public final AppCompatTextView beaconTextNotiPreviewBody;
    @NonNull
    public final AppCompatTextView previewTitle;
    @NonNull
    public final AppCompatTextView translatedFromText;
    /**
     * lottieLayout is the only field that may be null, so code that uses it has to check for null
     * first; every other field is marked non-null.
     */
    @Nullable
    public final LottieLayoutBinding lottieLayout;
    @NonNull
    public final ConstraintLayout bottomBar;
    @NonNull
    public final ContentBinding header;

    public NotificationBeaconTextBinding(@NonNull BindingComponent component, @NonNull View view, @NonNull AudioViewTTS audioView, @NonNull WebView previewWebView, @NonNull ConstraintLayout contentLayout, @NonNull ImageView beaconTextNotiMedia, @NonNull AppCompatTextView beaconTextNotiPreviewBody, @NonNull AppCompatTextView previewTitle, @NonNull AppCompatTextView translatedFromText, @Nullable LottieLayoutBinding lottieLayout, @NonNull ConstraintLayout bottomBar, @NonNull ContentBinding header) {
        super(component, view, 0);
        this.audioView = audioView;
        this.previewWebView = previewWebView;
        this.contentLayout = contentLayout;
        this.beaconTextNotiMedia = beaconTextNotiMedia;
        this.beaconTextNotiPreviewBody = beaconTextNotiPreviewBody;
        this.previewTitle = previewTitle;
        this.translatedFromText = translatedFromText;
        this.lottieLayout = lottieLayout;
        this.bottomBar = bottomBar;
        this.header = header;
    }
}
