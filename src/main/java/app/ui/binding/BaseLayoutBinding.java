/*
 * Abstract base that passes the binding component and root to e_2 with 0 as the third argument and
 * keeps one ConstraintLayout for subclasses.
 */
package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import i2.b_2;
import i2.e_2;

public abstract class BaseLayoutBinding extends e_2 {
    public final ConstraintLayout layout;

    public BaseLayoutBinding(b_2 bindingComponent, View root, ConstraintLayout layout) {
        super(bindingComponent, root, 0);
        this.layout = layout;
    }
}
