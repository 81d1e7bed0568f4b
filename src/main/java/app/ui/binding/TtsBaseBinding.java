/*
 * Abstract holder for an audio or text-to-speech layout. It passes the binding component and root
 * to BindingHolder with a flags value of 0. It keeps typed references to the player, a WebView, a
 * container, an image, three text views and a nested LottieLayoutBinding for controls.
 */
package app.ui.binding;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import placeCacheProvider.BindingComponent;
import placeCacheProvider.BindingHolder;

import cloud.fenvatia.notifyme.features.tts.AudioViewTTS;

public abstract class TtsBaseBinding extends BindingHolder {
    @NonNull
    public final AudioViewTTS audioView;

    @NonNull
    public final WebView webView;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final AppCompatImageView imageView;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final AppCompatTextView subtitleText;

    @NonNull
    public final AppCompatTextView dateText;

    @NonNull
    public final LottieLayoutBinding controls;

    @Nullable
    public final AppCompatImageView previewImage;

    @Nullable
    public final ConstraintLayout playerContainer;

    @Nullable
    public final ContentBinding contentBinding;

    /**
     * Performs no lookups; every view and nested binding arrives already resolved.
     */
    public TtsBaseBinding(@Nullable BindingComponent bindingComponent, @NonNull View root, @NonNull AudioViewTTS audioView, @NonNull WebView webView, @NonNull ConstraintLayout container, @NonNull AppCompatImageView imageView, @NonNull AppCompatTextView titleText, @NonNull AppCompatTextView subtitleText, @NonNull AppCompatTextView dateText, @NonNull LottieLayoutBinding controls, @Nullable AppCompatImageView previewImage, @Nullable ConstraintLayout playerContainer, @Nullable ContentBinding contentBinding) {
		super(bindingComponent, root, 0);
		 this.audioView = audioView;
		 this.webView = webView;
		 this.container = container;
		 this.imageView = imageView;
		 this.titleText = titleText;
		 this.subtitleText = subtitleText;
		 this.dateText = dateText;
		 this.controls = controls;
		 this.previewImage = previewImage;
		 this.playerContainer = playerContainer;
		 this.contentBinding = contentBinding;
    }
}
