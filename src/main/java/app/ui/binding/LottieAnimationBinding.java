/*
 * LottieOverlayBinding subclass with a one-entry id-to-index map and a dirtyFlags word guarded by
 * the instance lock. Z sets it to 1 and then calls X outside the lock, U tests for a non-zero
 * value, and R clears it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import com.airbnb.lottie.LottieAnimationView;

import i2.b_2;

public final class LottieAnimationBinding extends LottieOverlayBinding {
    public long dirtyFlags;
    // view id -> view index
    public static final SparseIntArray viewIndexMap;

    static {
        SparseIntArray map;
        map = new SparseIntArray();
        viewIndexMap = map;
        // Only one id is mapped, to index 1, and it is put after the static field is assigned.
        map.put(2131362933, 1);
    }

    public LottieAnimationBinding(b_2 bindingComponent, View root, LottieAnimationView lottieView) {
        super(bindingComponent, root, lottieView);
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
