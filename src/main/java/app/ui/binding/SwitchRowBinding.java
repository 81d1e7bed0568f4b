/*
 * Concrete switch row binding that SwitchSettingsBinding.inflate creates. It forwards two layouts
 * and a switch to its parent and adds a dirty flag that markDirty, hasPendingBindings and
 * clearDirtyFlags access only under the object's lock.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import placeCacheProvider.BindingComponent;

/**
 * Switch setting row with title and switch.
 */
public final class SwitchRowBinding extends SwitchSettingsBinding {

    public static final SparseIntArray viewIdMap;
    public long dirtyFlags;

    static {
        // Nine keys fill slots 1 to 9 once at class load; slot 0 has no key.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(2131362614, 1);
        viewIdMap.put(2131363227, 2);
        viewIdMap.put(2131363187, 3);
        viewIdMap.put(2131362295, 4);
        viewIdMap.put(2131363521, 5);
        viewIdMap.put(2131362612, 6);
        viewIdMap.put(2131362575, 7);
        viewIdMap.put(2131363490, 8);
        viewIdMap.put(2131363525, 9);
    }

    public SwitchRowBinding(@NonNull BindingComponent component, @NonNull View view, @NonNull ConstraintLayout toggleSwitch, @NonNull ConstraintLayout appCompatSwitch, @Nullable SwitchCompat optionLayout) {
        // Arguments keep their position: the first layout becomes layoutFirst, the second becomes
        // layoutSecond, and the SwitchCompat becomes toggleSwitch in the parent.
        super(component, view, toggleSwitch, appCompatSwitch, optionLayout);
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
