/*
 * Abstract binding that keeps the root ConstraintLayout and two ItemCardBinding children as final
 * fields, and passes a local field count of zero to BindingHolder.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import placeCacheProvider.BindingComponent;
import placeCacheProvider.BindingHolder;

public abstract class SecondaryPanelBindingBase extends BindingHolder {
  public final ConstraintLayout rootLayout;

  public final ItemCardBinding firstItem;

  public final ItemCardBinding secondItem;

  public SecondaryPanelBindingBase(BindingComponent bindingComponent, View root, ConstraintLayout rootLayout,
      ItemCardBinding firstItem, ItemCardBinding secondItem) {
    super(bindingComponent, root, 0);
    this.rootLayout = rootLayout;
    this.firstItem = firstItem;
    this.secondItem = secondItem;
  }
}
