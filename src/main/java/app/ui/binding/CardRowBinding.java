/*
 * Concrete row binding over CardRowBindingBase that adds a monitor-guarded dirty flag: markDirty
 * raises it to 1 and triggers invalidateAll, hasPendingBindings reads it, and clearDirtyFlags
 * zeroes it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;

import placeCacheProvider.BindingComponent;

public final class CardRowBinding extends CardRowBindingBase {

    public static final SparseIntArray viewIdMap;
    public long dirtyFlags;

    static {
        viewIdMap = new SparseIntArray();
        // Only one key is registered, and it is assigned slot 2; slots 0 and 1 have no entry in
        // this table.
        viewIdMap.put(2131362538, 2);
    }

    public CardRowBinding(@NonNull BindingComponent component, @NonNull View view, @NonNull MaterialCardView cardView, @Nullable DetailScreenBinding itemLayout, @NonNull ConstraintLayout web) {
        super(component, view, cardView, itemLayout, web);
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
            // Any non-zero value counts as pending, so the 1 written by markDirty makes this
            // return true until clearDirtyFlags stores 0.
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
