/*
 * A concrete TtsBaseBinding that tracks a pending rebind through one long flag guarded by the
 * instance lock. invalidateAll sets the flag and asks the base class to rebind, and
 * executeBindings only clears it, so hasPendingBindings cycles between true and false.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import placeCacheProvider.BindingComponent;

import cloud.fenvatia.notifyme.features.tts.AudioViewTTS;

public final class TtsBinding extends TtsBaseBinding{

    /**
     * Filled once in the static initializer and shared by all instances; it maps eleven int keys
     * to the values 4 through 14.
     */
    public static final SparseIntArray idMap;
    static {
        idMap = new SparseIntArray();
        idMap.put(2131363584, 4);
        idMap.put(2131362536, 5);
        idMap.put(2131362036, 6);
        idMap.put(2131362032, 7);
        idMap.put(2131362493, 8);
        idMap.put(2131362739, 9);
        idMap.put(2131362034, 10);
        idMap.put(2131362033, 11);
        idMap.put(2131362030, 12);
        idMap.put(2131362035, 13);
        idMap.put(2131362009, 14);
    }

    // Non-zero while a rebind is pending.
    public long dirtyBits;

    @Override
    public final boolean hasPendingBindings() {
        // Reads under the same lock that guards the writes below; it returns false after
        // construction because the field starts at 0.
        synchronized (this) {
            if (dirtyBits != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole binding step; no views are updated here.
            dirtyBits = 0;
        }
    }

    public final void invalidateAll() {
        synchronized (this) {
            // The flag is set before requestRebind, and the lock is released before that call, so
            // a hasPendingBindings check made during the rebind already sees true.
            dirtyBits = 1L;
        }
        requestRebind();
    }

	public TtsBinding(@Nullable BindingComponent bindingComponent, @NonNull View root, @NonNull AudioViewTTS audioView, @NonNull WebView webView, @NonNull ConstraintLayout container, @NonNull AppCompatImageView imageView, @NonNull AppCompatTextView titleText, @NonNull AppCompatTextView subtitleText, @NonNull AppCompatTextView dateText, @NonNull LottieLayoutBinding controls, @Nullable AppCompatImageView previewImage, @Nullable ConstraintLayout playerContainer, @Nullable ContentBinding contentBinding) {
		super(bindingComponent, root, audioView, webView, container, imageView, titleText, subtitleText, dateText, controls, previewImage, playerContainer, contentBinding);

	}
}
