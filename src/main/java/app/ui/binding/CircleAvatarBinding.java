/*
 * Binding for a layout with a CircleImageView, a ToggleButton, image views and two text views. It
 * passes all eight views through to CircleBindingBase and adds only dirty-flag bookkeeping, which
 * markDirty, hasPendingBindings and clearDirtyFlags perform under the object's monitor.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import placeCacheProvider.BindingComponent;

public final class CircleAvatarBinding extends CircleBindingBase {

    public static final SparseIntArray viewIdMap;
    public long dirtyFlags;

    static {
        // Eight keys map to slots 1 through 8 in the order added; no key gets slot 0.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(2131362125, 1);
        viewIdMap.put(2131362513, 2);
        viewIdMap.put(2131363435, 3);
        viewIdMap.put(2131362488, 4);
        viewIdMap.put(2131363434, 5);
        viewIdMap.put(2131362512, 6);
        viewIdMap.put(2131363240, 7);
        viewIdMap.put(2131362514, 8);
    }

    public CircleAvatarBinding(@NonNull BindingComponent component, @NonNull View view, @NonNull ConstraintLayout constraintImage, @NonNull ImageView imageAddTopic, @NonNull FrameLayout textView, @NonNull CircleImageView topicImage, @NonNull ImageView image, @NonNull ToggleButton button, @NonNull AppCompatTextView textView2, @NonNull AppCompatTextView accentImage) {
        // All ten arguments are forwarded unchanged and in the same order to CircleBindingBase.
        super(component ,view, constraintImage, imageAddTopic, textView, topicImage, image, button, textView2, accentImage);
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
            // Within this class, markDirty only sets the flag to 1 and clearDirtyFlags only sets
            // it to 0, so this returns true exactly between those two calls.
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
