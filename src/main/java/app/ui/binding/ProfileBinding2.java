/*
 * ProfileBaseBinding subclass with a six-entry id-to-index map and one dirtyFlags word under the
 * instance lock. Z sets it to 1 and then calls X, U reports whether it is non-zero, and R clears
 * it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import de.hdodenhof.circleimageview.CircleImageView;

import i2.b_2;

public final class ProfileBinding2 extends ProfileBaseBinding {

    // view id -> view index
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags;

    static {
        // Six ids map to indexes 1 to 6; an id that is not listed reads back as 0.
        viewIdMap.put(2131362457, 1);
        viewIdMap.put(2131362576, 2);
        viewIdMap.put(2131363459, 3);
        viewIdMap.put(2131363458, 4);
        viewIdMap.put(2131362145, 5);
        viewIdMap.put(2131362497, 6);
    }

    public ProfileBinding2(
            b_2 bindingComponent,
            View root,
            AppCompatImageView avatarImage,
            CircleImageView profileImage,
            AppCompatImageView editIcon,
            AppCompatImageView cameraIcon,
            AppCompatTextView nameText,
            AppCompatTextView emailText,
            AppCompatImageView imageSubscriptionLogo,
            AppCompatImageView channelImage,
            AppCompatImageView ivMoon
    ) {
        // All nine views pass through unchanged to ProfileBaseBinding, in its parameter order.
        super(bindingComponent, root, avatarImage, profileImage, editIcon, cameraIcon, nameText, emailText, imageSubscriptionLogo, channelImage, ivMoon);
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

        // X runs after the synchronized block ends, so this monitor is not held during it.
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
