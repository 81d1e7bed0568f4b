/*
 * Builds a binding from a root view alone. The public constructor gets a five-element array from
 * BindingHolder.mapBindings, and the private one hands elements 4, 2 and 3 to ListErrorBinding as
 * the FullpageAlertView, SwipeRefreshLayout and ShimmerRecyclerViewExt. It then clears the tag on
 * element 0, binds the root, and raises the dirty flag before calling invalidateAll.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cloud.fenvatia.notifyme.base.pageload.render.ShimmerRecyclerViewExt;
import cloud.fenvatia.notifyme.features.error.FullpageAlertView;

import placeCacheProvider.BindingHolder;

/**
 * Layout that wraps list with refresh and error pages.
 */
public final class ShimmerRefreshBinding extends ListErrorBinding {

    public static final SparseIntArray viewIdMap;
    public long dirtyFlags;

    static {
        // Four keys map to slots 1 to 4 of the array that mapBindings returns.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(2131362882, 1);
        viewIdMap.put(2131362960, 2);
        viewIdMap.put(2131363048, 3);
        viewIdMap.put(2131361964, 4);
    }

    /**
     * Looks up the views in {@code View view}.
     *
     * @param view Root view of the holder.
     */
    public ShimmerRefreshBinding(@NonNull View view) {
        this(view, BindingHolder.mapBindings(view, 5, null, viewIdMap));
    }

    private ShimmerRefreshBinding(@NonNull View view, Object[] bindings) {
        super(null, view, (FullpageAlertView) bindings[4], (SwipeRefreshLayout) bindings[2],
                (ShimmerRecyclerViewExt) bindings[3]);

        // The flag is -1, with every bit set, while the root is bound, so hasPendingBindings
        // returns true throughout that step; afterwards it is narrowed to 1 under the lock.
        this.dirtyFlags = -1;
        ((ConstraintLayout) bindings[0]).setTag(null);
        bindRootView(view);
        synchronized (this) {
            this.dirtyFlags = 0x1;
        }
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
