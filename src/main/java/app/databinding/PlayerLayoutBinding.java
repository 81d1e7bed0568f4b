/*
 * Concrete binding over LayoutBindingBase with one dirty-flag long. markDirty sets it to 1 and
 * then calls requestRebind, and executeBindings resets it to 0. hasPendingBindings is true only
 * between those two calls, and each access happens under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import placeCacheProvider.BindingComponent;

public final class PlayerLayoutBinding extends LayoutBindingBase {
  public static final SparseIntArray sViewsWithIds;

  static {
    // Built at class load, mapping eleven fixed keys to the consecutive indices 1 through 11.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(-2130444251, 1);
    sViewsWithIds.put(-2130444280, 2);
    sViewsWithIds.put(-2130444250, 3);
    sViewsWithIds.put(-2130444233, 4);
    sViewsWithIds.put(-2130444256, 5);
    sViewsWithIds.put(-2130444216, 6);
    sViewsWithIds.put(-2130444231, 7);
    sViewsWithIds.put(-2130444275, 8);
    sViewsWithIds.put(-2130444220, 9);
    sViewsWithIds.put(-2130444219, 10);
    sViewsWithIds.put(-2130444226, 11);
  }

  public long mDirtyFlags;

  public PlayerLayoutBinding(BindingComponent bindingComponent, View root, ConstraintLayout rootLayout) {
    super(bindingComponent, root, rootLayout);
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  /**
   * The flag is set before requestRebind, and outside its lock, so any pending check made during
   * the rebind request sees true.
   */
  public final void markDirty() {
    synchronized(this) {
        mDirtyFlags = 1;
    }
    requestRebind();
  }
}
