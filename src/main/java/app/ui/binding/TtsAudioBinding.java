/*
 * Binding for a screen that combines an AudioViewTTS, a WebView, a FrameLayout, three text views,
 * an optional LottieLayoutBinding, a constraint layout and a nested ContentBinding. All twelve
 * constructor arguments go unchanged to NotificationBeaconPdfBinding. This class adds a dirty flag
 * that markDirty sets and the two overrides read or clear, each under the object's lock.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import cloud.fenvatia.notifyme.features.tts.AudioViewTTS;

import placeCacheProvider.BindingComponent;

public final class TtsAudioBinding extends NotificationBeaconPdfBinding {

    public static final SparseIntArray viewIdMap;
    public long dirtyFlags;

    static {
        // Slots start at 6 instead of 1, with eight keys filling 6 to 13. The keys 2131362536 and
        // 2131362009 also appear in TtsImageBinding and YouTubeTtsBinding; here they take slots 7
        // and 13.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(2131363585, 6);
        viewIdMap.put(2131362536, 7);
        viewIdMap.put(2131362043, 8);
        viewIdMap.put(2131362041, 9);
        viewIdMap.put(2131362040, 10);
        viewIdMap.put(2131362037, 11);
        viewIdMap.put(2131362042, 12);
        viewIdMap.put(2131362009, 13);
    }

    public TtsAudioBinding(@NonNull BindingComponent component, @NonNull View view, @NonNull AudioViewTTS audioTts, @NonNull WebView wvPdf, @NonNull ConstraintLayout pdfLayout, @NonNull FrameLayout playerView, @NonNull AppCompatTextView nextButton, @NonNull AppCompatTextView pauseButton, @NonNull AppCompatTextView playButton, @Nullable LottieLayoutBinding prerequisiteLayout, @NonNull ConstraintLayout rootLayout, @NonNull ContentBinding contentBinding) {
    super(component, view, audioTts, wvPdf, pdfLayout, playerView, nextButton, pauseButton, playButton, prerequisiteLayout, rootLayout, contentBinding);
    }

    public final void markDirty() {
        synchronized (this) {
            this.dirtyFlags = 0x1;
        }

        invalidateAll();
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
