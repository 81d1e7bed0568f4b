/*
 * Binding over BindingHolder that keeps one AppCompatTextView and a dirty-flag long.
 * executeBindings clears the flag under the instance lock, and hasPendingBindings reports whether
 * it is nonzero.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import placeCacheProvider.BindingComponent;
import placeCacheProvider.BindingHolder;

public final class TitleBinding extends BindingHolder {
  public long mDirtyFlags;

  // views
  public final AppCompatTextView titleText;

  public TitleBinding(BindingComponent bindingComponent, View root, AppCompatTextView titleText) {
    // Zero tells BindingHolder this binding has no local fields to track.
    super(bindingComponent, root, 0);
    this.titleText = titleText;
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
}
