/*
 * Binding on ViewHolderBindingBase that keeps a dirty-flag word under the instance lock. markDirty
 * sets the word to 1 and then calls X(), R resets it, and U reports whether it is nonzero.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

public final class ProfileDetailBinding extends ViewHolderBindingBase {
    /**
     * Filled once at class load, mapping ten view IDs to indices 1 to 10; the entries are the same
     * as in ProfileSummaryBinding's map.
     */
    public static final SparseIntArray viewIdMap;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(2131362593, 1);
        viewIdMap.put(2131362594, 2);
        viewIdMap.put(2131362596, 3);
        viewIdMap.put(2131362573, 4);
        viewIdMap.put(2131363477, 5);
        viewIdMap.put(2131363438, 6);
        viewIdMap.put(2131363433, 7);
        viewIdMap.put(2131363474, 8);
        viewIdMap.put(2131363563, 9);
        viewIdMap.put(2131363478, 10);
    }

    public ProfileDetailBinding(Object obj, View view, int count) {
        super(obj, view, count);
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
     * The lock is released before X() is called, so X() does not run inside this synchronized
     * block.
     */
    public final void markDirty() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        X();
    }
}
