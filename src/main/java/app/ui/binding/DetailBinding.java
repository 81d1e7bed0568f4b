/*
 * Binding over ViewHolderBindingBase with a ten-entry static id-to-index map and one dirtyFlags
 * word. Z sets the flag to 1 and then calls X, U reports whether it is non-zero, and R clears it;
 * every access to the flag happens under the instance lock.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

public final class DetailBinding extends ViewHolderBindingBase {
    public long dirtyFlags;
    // view id -> view index
    public static final SparseIntArray viewIndexMap;

    static {
        SparseIntArray map;
        map = new SparseIntArray();
        viewIndexMap = map;
        // The map is stored in the static field before it is filled, so map and viewIndexMap are
        // the same object; ids map to 1 through 10 in order.
        map.put(2131362592, 1);
        DetailBinding.viewIndexMap.put(2131362594, 2);
        DetailBinding.viewIndexMap.put(2131362596, 3);
        DetailBinding.viewIndexMap.put(2131362572, 4);
        DetailBinding.viewIndexMap.put(2131363477, 5);
        DetailBinding.viewIndexMap.put(2131363438, 6);
        DetailBinding.viewIndexMap.put(2131363433, 7);
        DetailBinding.viewIndexMap.put(2131363474, 8);
        DetailBinding.viewIndexMap.put(2131363563, 9);
        DetailBinding.viewIndexMap.put(2131363478, 10);
    }

    public DetailBinding(Object bindingComponent, View root, int fieldCount) {
        super(bindingComponent, root, fieldCount);
    }

    // true while dirty flags are set
    @Override
    public final boolean U() {
        synchronized(this) {
            // Only the comparison needs the lock; the return true after the block is reached only
            // when the flag was seen non-zero.
            if(this.dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    // marks all bindings dirty
    public final void Z() {
        synchronized(this) {
            this.dirtyFlags = 1L;
        }
        this.X();
    }

    // resets the dirty flags
    @Override
    public final void R() {
        synchronized(this) {
            this.dirtyFlags = 0L;
        }
    }
}
