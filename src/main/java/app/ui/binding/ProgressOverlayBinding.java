/*
 * ViewHolderBindingBase subclass with a five-entry id-to-index map and a dirtyFlags word guarded
 * by the instance lock. Z sets it to 1 and then calls X, U reports a non-zero value, and R resets
 * it to 0.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

public final class ProgressOverlayBinding extends ViewHolderBindingBase {
    public long dirtyFlags;
    // view id -> view index
    public static final SparseIntArray viewIndexMap;

    static {
        SparseIntArray map;
        map = new SparseIntArray();
        viewIndexMap = map;
        // The static field is assigned before the puts, so it is the map being filled; five ids
        // map to indexes 1 to 5.
        map.put(2131362562, 1);
        ProgressOverlayBinding.viewIndexMap.put(2131363377, 2);
        ProgressOverlayBinding.viewIndexMap.put(2131362150, 3);
        ProgressOverlayBinding.viewIndexMap.put(2131363549, 4);
        ProgressOverlayBinding.viewIndexMap.put(2131363049, 5);
    }

    public ProgressOverlayBinding(Object bindingComponent, View root, int fieldCount) {
        super(bindingComponent, root, fieldCount);
    }

    // true while dirty flags are set
    @Override
    public final boolean U() {
        synchronized(this) {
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
