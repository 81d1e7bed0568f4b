/*
 * Form binding on BaseLayoutBinding with a static map of view IDs and a dirty-flag word that is
 * read and cleared under the instance lock.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import i2.b_2;

public final class ScrollableFormBinding extends BaseLayoutBinding {
    /**
     * Static and filled once at class load, mapping 21 distinct view IDs to the indices 1 through
     * 21.
     */
    public static final SparseIntArray viewIdMap;
    /**
     * Starts at 0 and, within this class, is only ever reset to 0. U therefore returns true only
     * after other code writes a nonzero value to this public field.
     */
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(2131362423, 1);
        viewIdMap.put(2131362627, 2);
        viewIdMap.put(2131362476, 3);
        viewIdMap.put(2131362475, 4);
        viewIdMap.put(2131362481, 5);
        viewIdMap.put(2131362877, 6);
        viewIdMap.put(2131363379, 7);
        viewIdMap.put(2131363252, 8);
        viewIdMap.put(2131363390, 9);
        viewIdMap.put(2131363254, 10);
        viewIdMap.put(2131363372, 11);
        viewIdMap.put(2131363251, 12);
        viewIdMap.put(2131363347, 13);
        viewIdMap.put(2131362135, 14);
        viewIdMap.put(2131363397, 15);
        viewIdMap.put(2131363256, 16);
        viewIdMap.put(2131363383, 17);
        viewIdMap.put(2131363253, 18);
        viewIdMap.put(2131363350, 19);
        viewIdMap.put(2131363249, 20);
        viewIdMap.put(2131362113, 21);
    }

    public ScrollableFormBinding(b_2 bindingComponent, View root, ConstraintLayout layout) {
        super(bindingComponent, root, layout);
    }

    @Override
    public final void R() {
        // Clears every pending flag at once by resetting the whole word to 0, inside the same lock
        // that U reads under.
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
}
