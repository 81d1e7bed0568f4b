/*
 * Abstract binding that keeps the root ConstraintLayout as a final field and gives BindingHolder a
 * local field count of zero.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import placeCacheProvider.BindingComponent;
import placeCacheProvider.BindingHolder;

public abstract class LayoutBindingBase extends BindingHolder {
  public final ConstraintLayout rootLayout;

  public LayoutBindingBase(BindingComponent bindingComponent, View root, ConstraintLayout rootLayout) {
    super(bindingComponent, root, 0);
    this.rootLayout = rootLayout;
  }
}
