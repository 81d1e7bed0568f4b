/*
 * Concrete avatar-row binding that tracks pending work in one dirtyFlags word. Z sets it to 1 and
 * then calls X, U reports whether it is non-zero, and R clears it. Every read and write of
 * dirtyFlags is synchronized on the instance, so the three methods can be called from different
 * threads.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import i2.b_2;

public final class AvatarRowBinding extends AvatarRowBaseBinding {

    // view id -> view index
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags;

    static {
        // Eight ids map to indexes 1 through 8; no id maps to 0, which is what SparseIntArray.get
        // returns for an id that is not in the map.
        viewIdMap.put(2131362490, 1);
        viewIdMap.put(2131362158, 2);
        viewIdMap.put(2131362465, 3);
        viewIdMap.put(2131363453, 4);
        viewIdMap.put(2131363455, 5);
        viewIdMap.put(2131363454, 6);
        viewIdMap.put(2131362517, 7);
        viewIdMap.put(2131363512, 8);
    }

    public AvatarRowBinding(
            b_2 bindingComponent,
            View root,
            AppCompatImageView avatarImage,
            AppCompatImageView avatarBadge,
            ImageView iconImage,
            ConstraintLayout container,
            AppCompatTextView titleText,
            AppCompatTextView subtitleText,
            AppCompatTextView countText
    ) {
        super(bindingComponent, root, avatarImage, avatarBadge, iconImage, container, titleText, subtitleText, countText);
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
            // Assigns 1 rather than OR-ing a bit in, so any value set earlier is replaced.
            dirtyFlags = 0x1L;
        }

        // X is called after the synchronized block ends, so it does not run while this instance's
        // monitor is held.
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
