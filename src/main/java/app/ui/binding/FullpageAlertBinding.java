/*
 * Binding that holds one FullpageAlertView and a dirty flag. The constructor passes the component
 * and root view to BindingHolder with 0, and the three flag methods share the object's lock.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;

import cloud.fenvatia.notifyme.features.error.FullpageAlertView;

import placeCacheProvider.BindingComponent;
import placeCacheProvider.BindingHolder;

public final class FullpageAlertBinding extends BindingHolder {

    public long dirtyFlags;

    public final FullpageAlertView alertView;

    public FullpageAlertBinding(@NonNull BindingComponent component, @NonNull View con, @NonNull FullpageAlertView semanticCard) {
    super(component, con, 0);

    this.alertView = semanticCard;
    }

    public final void markDirty() {
        synchronized (this) {
            this.dirtyFlags = 0x1;
        }

        // The flag is written first, inside the lock, and invalidateAll is then called outside it,
        // so only the write happens while synchronized.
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
