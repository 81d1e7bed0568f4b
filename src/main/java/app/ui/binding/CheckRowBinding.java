/*
 * Checkbox row binding that forwards its checkbox, icon, layout and text view to
 * CheckRowBindingBase and tracks pending work in a single dirtyFlags word. All three flag methods
 * lock on this object, so a markDirty on one thread is seen by hasPendingBindings on another.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import placeCacheProvider.BindingComponent;

public final class CheckRowBinding extends CheckRowBindingBase {

    public static final SparseIntArray viewIdMap;
    public long dirtyFlags;

    static {
        // Built once when the class loads; four keys map to slots 1 to 4.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(2131362468, 1);
        viewIdMap.put(2131362467, 2);
        viewIdMap.put(2131363400, 3);
        viewIdMap.put(2131362133, 4);
    }

    public CheckRowBinding(@NonNull BindingComponent component, @NonNull View view, @NonNull AppCompatCheckBox implementationCheckBox, @NonNull AppCompatImageView audioImage, @NonNull ConstraintLayout layoutText, @NonNull AppCompatTextView textView) {
        super(component, view, implementationCheckBox, audioImage, layoutText, textView);
    }

    public final void markDirty() {
        synchronized (this) {
            this.dirtyFlags = 0x1;
        }

        // Runs after the synchronized block, so the lock is held only for the flag write.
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
