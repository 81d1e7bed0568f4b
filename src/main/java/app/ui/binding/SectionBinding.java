/*
 * ConstraintBaseBinding subclass with a single id-to-index entry and one dirtyFlags word under the
 * instance lock. Z sets it to 1 and calls X after the lock, U reports whether it is non-zero, and
 * R clears it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import i2.b_2;

public final class SectionBinding extends ConstraintBaseBinding {

    // view id -> view index
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags;

    static {
        // The single id maps to index 1; any other id reads back as 0.
        viewIdMap.put(2131363452, 1);
    }

    public SectionBinding(
            b_2 bindingComponent,
            View root,
            ConstraintLayout layout
    ) {
        super(bindingComponent, root, layout);
    }

    // true while dirty flags are set
    @Override
    public final boolean U() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    // marks all bindings dirty
    public final void Z() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }

        X();
    }

    // resets the dirty flags
    @Override
    public final void R() {
        synchronized (this) {
            dirtyFlags = 0x0L;
        }

    }
}
