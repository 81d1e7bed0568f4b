/*
 * Abstract binding base that passes its binding component, root view and local field count
 * straight up to BindingHolder.
 */
package app.databinding;

import android.view.View;

import placeCacheProvider.BindingHolder;

public abstract class BaseBinding extends BindingHolder {
  public BaseBinding(Object bindingComponent, View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }
}
