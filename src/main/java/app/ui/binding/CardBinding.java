/*
 * Concrete card binding that hands its three views to CardImageBinding and adds one dirty-flag
 * word guarded by the object's monitor. markDirty raises the flag and then calls invalidateAll,
 * hasPendingBindings reports it, and clearDirtyFlags resets it, so a mark stays visible until the
 * next clear.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;

import placeCacheProvider.BindingComponent;

public final class CardBinding extends CardImageBinding {

    public static final SparseIntArray viewIdMap;
    public long dirtyFlags;

    static {
        // Fixed table filled once at class load, mapping six keys to slots 1 through 6; no key is
        // given slot 0.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(2131362274, 1);
        viewIdMap.put(2131362167, 2);
        viewIdMap.put(2131362567, 3);
        viewIdMap.put(2131362568, 4);
        viewIdMap.put(2131363324, 5);
        viewIdMap.put(2131361983, 6);
    }

    public CardBinding(@NonNull BindingComponent component, @NonNull View view, @NonNull ConstraintLayout constraintImage, @NonNull MaterialCardView layoutAudio, @Nullable AppCompatImageView layoutNotificationBeacon) {
        super(component, view, constraintImage, layoutAudio, layoutNotificationBeacon);
    }

    public final void markDirty() {
        synchronized (this) {
            this.dirtyFlags = 0x1;
        }

        // invalidateAll is called after the synchronized block ends, so the inherited call does
        // not run while this object's monitor is held.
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
