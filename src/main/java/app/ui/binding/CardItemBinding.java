/*
 * Card binding that tracks pending work in a dirty-flag word guarded by the instance lock.
 * markDirty sets the word, R clears it and U reports whether it is set.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import i2.b_2;

public final class CardItemBinding extends BaseCardItemBinding {
    /**
     * Shared by all instances and filled once at class load; it maps a single view ID to index 3.
     */
    public static final SparseIntArray viewIdMap;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(2131363480, 3);
    }

    public CardItemBinding(b_2 bindingComponent, View root, ConstraintLayout layout, CardView cardView) {
        super(bindingComponent, root, layout, cardView);
    }

    @Override
    public final void R() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean U() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    /**
     * X() is called after the synchronized block ends, so it runs without this binding's lock
     * held.
     */
    public final void markDirty() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        X();
    }
}
