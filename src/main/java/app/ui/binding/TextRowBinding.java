/*
 * Single-text row binding that passes a constraint layout and a text view to TextRowBindingBase.
 * It tracks pending work in dirtyFlags, which this class always accesses inside synchronized
 * (this).
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import placeCacheProvider.BindingComponent;

public final class TextRowBinding extends TextRowBindingBase {

    public static final SparseIntArray viewIdMap;
    public long dirtyFlags;

    static {
        // A single key is registered, mapped to slot 1.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(2131363336, 1);
    }

    public TextRowBinding(@NonNull BindingComponent component, @NonNull View view, @NonNull ConstraintLayout textView, @NonNull AppCompatTextView input) {
        super(component, view, textView, input);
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
            // Example: after markDirty the flag is 1, so this returns true; after clearDirtyFlags
            // it is 0, and this returns false.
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
