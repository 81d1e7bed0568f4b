/*
 * Abstract base of the beacon video notification row's binding. It passes the component and the
 * row view to BindingHolder, then keeps the row's child views and two nested bindings, the header
 * and the Lottie block, in final fields. Everything is set once by the only constructor, so a
 * subclass must supply every view when it calls it.
 */
package app.ui.binding;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import cloud.fenvatia.notifyme.features.tts.AudioViewTTS;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import placeCacheProvider.BindingComponent;
import placeCacheProvider.BindingHolder;

// The beacon video notification row (notification_beacon_video): preview texts, the YouTube player, the audio player, actions.
public abstract class NotificationBeaconVideoBinding extends BindingHolder {
    @NonNull
    public final AudioViewTTS audioView;
    @NonNull
    public final WebView previewWebView;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final AppCompatTextView beaconVideoNotiPreviewBody;
    @NonNull
    public final AppCompatTextView previewTitle;
    @NonNull
    public final AppCompatTextView translatedFromText;
    /**
     * The YouTube player view is marked non-null like the other views, so every video row binding
     * carries a player.
     */
    @NonNull
    public final YouTubePlayerView beaconVideoNotiVideo;
    /**
     * lottieLayout is the only field that may be null, so code that uses it has to check for null
     * first.
     */
    @Nullable
    public final LottieLayoutBinding lottieLayout;
    @NonNull
    public final ConstraintLayout bottomBar;
    /**
     * header is a nested binding (ContentBinding), not a view, so the header's own views are
     * reached through it.
     */
    @NonNull
    public final ContentBinding header;

    public NotificationBeaconVideoBinding(@NonNull BindingComponent component, @NonNull View view, @NonNull AudioViewTTS audioView, @NonNull WebView previewWebView, @NonNull ConstraintLayout contentLayout, @NonNull AppCompatTextView beaconVideoNotiPreviewBody, @NonNull AppCompatTextView previewTitle, @NonNull AppCompatTextView translatedFromText, @NonNull YouTubePlayerView beaconVideoNotiVideo, @Nullable LottieLayoutBinding lottieLayout, @NonNull ConstraintLayout bottomBar, @NonNull ContentBinding header) {
        super(component, view, 0);
        this.audioView = audioView;
        this.previewWebView = previewWebView;
        this.contentLayout = contentLayout;
        this.beaconVideoNotiPreviewBody = beaconVideoNotiPreviewBody;
        this.previewTitle = previewTitle;
        this.translatedFromText = translatedFromText;
        this.beaconVideoNotiVideo = beaconVideoNotiVideo;
        this.lottieLayout = lottieLayout;
        this.bottomBar = bottomBar;
        this.header = header;
    }
}
