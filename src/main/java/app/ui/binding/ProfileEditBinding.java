/*
 * Binding for a scrolling screen that includes one nested layout, held as headerBinding, with
 * dirty state spanning both. U is true if either binding has flags set. Z marks this binding with
 * 2 and the nested ScrollableFormBinding with 1, then calls X on the nested binding before calling
 * it on itself. R clears this binding's flags and then calls S on the nested binding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;

import L5.d_2;

import i2.b_2;

public final class ProfileEditBinding extends ScrollBaseBinding {
    public long dirtyFlags;
    // included layouts of this binding
    public static final d_2 includeMap = new d_2(17);

    static {
        // Row 1 of includeMap's three tables gets parallel one-entry arrays: the include name, its
        // index 2 and its layout id.
        String[] layouts = new String[]{"layout_edit_profile"};
        int[] indexes = new int[]{2};
        int[] layoutIds = new int[]{2131558600};
        ((String[][]) includeMap.b)[1] = layouts;
        ((int[][]) includeMap.c)[1] = indexes;
        ((int[][]) includeMap.d)[1] = layoutIds;
    }

    public ProfileEditBinding(b_2 bindingComponent, View root, BaseLayoutBinding headerBinding, ConstraintLayout contentLayout, ScrollView scrollView) {
        super(bindingComponent, root, headerBinding, contentLayout, scrollView);
    }

    // resets the dirty flags, then runs the included binding
    @Override
    public final void R() {
        synchronized(this) {
            this.dirtyFlags = 0L;
        }
        // The nested call happens after this binding's lock is released.
        super.headerBinding.S();
    }

    // true while this or the included binding has dirty flags
    @Override
    public final boolean U() {
        synchronized(this) {
            if(this.dirtyFlags != 0L) {
                return true;
            }
        }
        // This binding's own flag is checked first under its lock; only if it is zero is the
        // nested binding asked.
        return super.headerBinding.U() ? true : false;
    }

    // marks this and the included binding dirty
    public final void Z() {
        synchronized(this) {
            this.dirtyFlags = 2L;
        }
        // The cast requires the included binding to be a ScrollableFormBinding; any other
        // BaseLayoutBinding subclass throws ClassCastException here.
        ScrollableFormBinding headerForm = (ScrollableFormBinding)super.headerBinding;
        synchronized(headerForm) {
            headerForm.mDirtyFlags = 1L;
        }
        // The nested binding's X is called before this binding's own, and both run outside any
        // lock.
        headerForm.X();
        this.X();
    }
}
