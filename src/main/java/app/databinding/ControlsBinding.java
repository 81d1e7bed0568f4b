/*
 * Concrete binding over ControlsBindingBase whose only state is a dirty-flag word. executeBindings
 * clears that word under the instance lock, and hasPendingBindings reports whether it is nonzero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import placeCacheProvider.BindingComponent;

public final class ControlsBinding extends ControlsBindingBase {
  public static final SparseIntArray sViewsWithIds;

  static {
    // Filled once at class load, mapping three fixed keys to the indices 1, 2 and 3.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(-2130444259, 1);
    sViewsWithIds.put(-2130444258, 2);
    sViewsWithIds.put(-2130444214, 3);
  }

  public long mDirtyFlags;

  public ControlsBinding(BindingComponent bindingComponent, View root,
      ConstraintLayout rootLayout) {
    super(bindingComponent, root, rootLayout);
  }

  @Override
  public final void executeBindings() {
    // Clearing happens under the same lock that hasPendingBindings reads through, so a check never
    // sees a half-written long.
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
}
