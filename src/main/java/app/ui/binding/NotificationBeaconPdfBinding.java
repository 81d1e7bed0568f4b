/*
 * Abstract base of the beacon PDF notification row's binding. It passes the component and the row
 * view to BindingHolder, then keeps the row's child views and two nested bindings, the header and
 * the Lottie block, in final fields. Everything is set once by the only constructor, so a subclass
 * must supply every view when it calls it.
 */
package app.ui.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import cloud.fenvatia.notifyme.features.tts.AudioViewTTS;

import placeCacheProvider.BindingComponent;
import placeCacheProvider.BindingHolder;

// The beacon PDF notification row (notification_beacon_pdf): preview texts, the open button, the audio player, actions.
public abstract class NotificationBeaconPdfBinding extends BindingHolder {
    @NonNull
    public final AudioViewTTS audioView;
    @NonNull
    public final WebView previewWebView;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final FrameLayout openButton;
    @NonNull
    public final AppCompatTextView beaconPdfNotiPreviewBody;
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
    /**
     * header is a nested binding (ContentBinding), not a view, so the header's own views are
     * reached through it.
     */
    @NonNull
    public final ContentBinding header;

    public NotificationBeaconPdfBinding(@NonNull BindingComponent component, @NonNull View view, @NonNull AudioViewTTS audioView, @NonNull WebView previewWebView, @NonNull ConstraintLayout contentLayout, @NonNull FrameLayout openButton, @NonNull AppCompatTextView beaconPdfNotiPreviewBody, @NonNull AppCompatTextView previewTitle, @NonNull AppCompatTextView translatedFromText, @Nullable LottieLayoutBinding lottieLayout, @NonNull ConstraintLayout bottomBar, @NonNull ContentBinding header) {
        super(component, view, 0);
        this.audioView = audioView;
        this.previewWebView = previewWebView;
        this.contentLayout = contentLayout;
        this.openButton = openButton;
        this.beaconPdfNotiPreviewBody = beaconPdfNotiPreviewBody;
        this.previewTitle = previewTitle;
        this.translatedFromText = translatedFromText;
        this.lottieLayout = lottieLayout;
        this.bottomBar = bottomBar;
        this.header = header;
    }
}
