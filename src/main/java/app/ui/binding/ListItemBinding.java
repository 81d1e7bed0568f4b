/*
 * Row binding over ViewHolderBindingBase that replaces the base's hasPendingBindings and
 * clearDirtyFlags, which delegate to U and R, with checks on a dirtyFlags word guarded by the
 * object's monitor.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;

public final class ListItemBinding extends ViewHolderBindingBase{

    public static final SparseIntArray viewIdMap;
    public long dirtyFlags;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(2131362277, 1);
        viewIdMap.put(2131362423, 2);
        viewIdMap.put(2131363538, 3);
        viewIdMap.put(2131363542, 4);
        viewIdMap.put(2131363539, 5);
        viewIdMap.put(2131363537, 6);
    }

    /**
     * Unlike the sibling bindings, the component is typed Object, and the third BindingHolder
     * argument comes from the caller instead of being fixed at 0.
     */
    public ListItemBinding(@NonNull Object component, @NonNull View view, int bodyLayout) {
        super(component, view, bodyLayout);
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
