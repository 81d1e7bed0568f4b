/*
 * Binding with an AudioViewTTS, a WebView, a constraint layout, three text views, a
 * YouTubePlayerView, an optional LottieLayoutBinding, another constraint layout and a nested
 * ContentBinding, all forwarded unchanged to NotificationBeaconVideoBinding. Its only state of its
 * own is dirtyFlags, which hasPendingBindings tests and clearDirtyFlags zeroes while holding the
 * object's monitor.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import cloud.fenvatia.notifyme.features.tts.AudioViewTTS;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import placeCacheProvider.BindingComponent;

public final class YouTubeTtsBinding extends NotificationBeaconVideoBinding {

    public static final SparseIntArray viewIdMap;
    public long dirtyFlags;

    static {
        // Nine keys map to slots 4 through 12, the same range as in TtsImageBinding; the shared
        // keys 2131362536 and 2131362009 take slots 5 and 12 in both classes.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(2131363588, 4);
        viewIdMap.put(2131362536, 5);
        viewIdMap.put(2131362057, 6);
        viewIdMap.put(2131362056, 7);
        viewIdMap.put(2131362054, 8);
        viewIdMap.put(2131362053, 9);
        viewIdMap.put(2131362051, 10);
        viewIdMap.put(2131362055, 11);
        viewIdMap.put(2131362009, 12);
    }

    public YouTubeTtsBinding(@NonNull BindingComponent component, @NonNull View view, @NonNull AudioViewTTS audioTts, @NonNull WebView tts, @NonNull ConstraintLayout webView, @NonNull AppCompatTextView layoutAudio, @NonNull AppCompatTextView accentImage, @NonNull AppCompatTextView audioLayout, @NonNull YouTubePlayerView playerView, @Nullable LottieLayoutBinding toggleSelectLayout, @NonNull ConstraintLayout pauseButton, @NonNull ContentBinding playButton) {
    // The YouTubePlayerView is the ninth argument, the position where TtsImageBinding passes a
    // text view.
    super(component, view, audioTts, tts, webView, layoutAudio, accentImage, audioLayout, playerView, toggleSelectLayout, pauseButton, playButton);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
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
