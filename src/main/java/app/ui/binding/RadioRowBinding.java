/*
 * Radio-button row binding whose four views go straight to RadioRowBindingBase. It adds a
 * dirtyFlags word that is only read and written inside synchronized (this).
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import placeCacheProvider.BindingComponent;

public final class RadioRowBinding extends RadioRowBindingBase {

    public static final SparseIntArray viewIdMap;
    public long dirtyFlags;

    static {
        // Registered once at class load: three keys mapped to slots 1 to 3.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(2131363335, 1);
        viewIdMap.put(2131363334, 2);
        viewIdMap.put(2131362943, 3);
    }

    public RadioRowBinding(@NonNull BindingComponent component, @NonNull View view, @NonNull RadioButton audio, @NonNull ConstraintLayout textView, @NonNull AppCompatTextView slider, @NonNull AppCompatTextView label) {
        super(component, view, audio, textView, slider, label);
    }

    public final void markDirty() {
        synchronized (this) {
            this.dirtyFlags = 0x1;
        }

        // Runs after the flag write has left the lock, so invalidateAll is not executed under this
        // object's monitor from here.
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
        // Resetting to 0 makes hasPendingBindings return false until the next markDirty.
        synchronized (this) {
            dirtyFlags = 0x0;
        }
    }
}
