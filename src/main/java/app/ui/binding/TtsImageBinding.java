/*
 * Binding with an AudioViewTTS, a WebView, a constraint layout, an ImageView, three text views, an
 * optional LottieLayoutBinding, another constraint layout and a nested ContentBinding, all
 * forwarded in order to NotificationBeaconTextBinding. It keeps its own dirtyFlags, which is read
 * and reset under the object's lock; unlike TtsAudioBinding, it has no markDirty method.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import cloud.fenvatia.notifyme.features.tts.AudioViewTTS;

import placeCacheProvider.BindingComponent;

public final class TtsImageBinding extends NotificationBeaconTextBinding {

    public static final SparseIntArray viewIdMap;
    public long dirtyFlags;

    static {
        // Nine keys fill slots 4 to 12. The keys 2131362536 and 2131362009 take slots 5 and 12,
        // the same slots they have in YouTubeTtsBinding.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(2131363586, 4);
        viewIdMap.put(2131362536, 5);
        viewIdMap.put(2131362050, 6);
        viewIdMap.put(2131362046, 7);
        viewIdMap.put(2131362048, 8);
        viewIdMap.put(2131362047, 9);
        viewIdMap.put(2131362044, 10);
        viewIdMap.put(2131362049, 11);
        viewIdMap.put(2131362009, 12);
    }

    public TtsImageBinding(@NonNull BindingComponent component, @NonNull View view, @NonNull AudioViewTTS audioTts, @NonNull WebView tts, @NonNull ConstraintLayout webView, @NonNull ImageView layoutAudio, @NonNull AppCompatTextView accentImage, @NonNull AppCompatTextView audioLayout, @NonNull AppCompatTextView layoutAudioTts, @Nullable LottieLayoutBinding toggleSelectLayout, @NonNull ConstraintLayout pauseButton, @NonNull ContentBinding playButton) {
    super(component, view, audioTts, tts, webView, layoutAudio, accentImage, audioLayout, layoutAudioTts, toggleSelectLayout, pauseButton, playButton);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any non-zero value counts as pending; a flag of 0, the default for a long field,
            // reports nothing pending.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void clearDirtyFlags() {
        synchronized (this) {
            dirtyFlags = 0x0;
        }
    }
}
