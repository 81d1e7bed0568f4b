/*
 * Concrete binding over BaseBinding whose state is one dirty-flag long. markDirty sets it to 1 and
 * calls requestRebind, executeBindings clears it, and hasPendingBindings reports whether it is
 * nonzero. All reads and writes of the flag hold the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

public final class ProfileLayoutBinding extends BaseBinding {
  public static final SparseIntArray sViewsWithIds;

  static {
    // Built at class load, mapping fourteen fixed keys to indices 1 through 14.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(-2130444266, 1);
    sViewsWithIds.put(-2130444263, 2);
    sViewsWithIds.put(-2130444267, 3);
    sViewsWithIds.put(-2130444232, 4);
    sViewsWithIds.put(-2130444280, 5);
    sViewsWithIds.put(-2130444233, 6);
    sViewsWithIds.put(-2130444256, 7);
    sViewsWithIds.put(-2130444216, 8);
    sViewsWithIds.put(-2130444231, 9);
    sViewsWithIds.put(-2130444230, 10);
    sViewsWithIds.put(-2130444268, 11);
    sViewsWithIds.put(-2130444229, 12);
    sViewsWithIds.put(-2130444264, 13);
    sViewsWithIds.put(-2130444269, 14);
  }

  public long mDirtyFlags;

  /**
   * Unlike the other bindings here, this one takes the local field count from its caller instead
   * of fixing it at zero.
   */
  public ProfileLayoutBinding(Object bindingComponent, View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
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
   * Sets the flag first, then calls requestRebind, so pending state is visible before the request
   * is made.
   */
  public final void markDirty() {
    synchronized(this) {
        mDirtyFlags = 1;
    }
    requestRebind();
  }
}
