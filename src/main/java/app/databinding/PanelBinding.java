/*
 * Concrete binding over PanelBindingBase with a single dirty-flag long. markDirty sets it to 1 and
 * calls requestRebind, executeBindings clears it, and hasPendingBindings reports nonzero. All
 * three touch the flag under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import placeCacheProvider.BindingComponent;

public final class PanelBinding extends PanelBindingBase {
  public static final SparseIntArray sViewsWithIds;

  static {
    // Built at class load, mapping three fixed keys to indices 1 through 3.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(-2130444259, 1);
    sViewsWithIds.put(-2130444258, 2);
    sViewsWithIds.put(-2130444214, 3);
  }

  public long mDirtyFlags;

  public PanelBinding(BindingComponent bindingComponent, View root, ConstraintLayout rootLayout,
      ItemCardBinding firstItem, ItemCardBinding secondItem) {
    super(bindingComponent, root, rootLayout, firstItem, secondItem);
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
   * The flag is written and the lock released before requestRebind runs, so hasPendingBindings
   * already returns true when that call starts.
   */
  public final void markDirty() {
    synchronized(this) {
        mDirtyFlags = 1;
    }
    requestRebind();
  }
}
