/*
 * Base for bindings that keep only one ConstraintLayout; it forwards the component and root to e_2
 * with 0 and stores the layout in a final field.
 */
package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import i2.b_2;
import i2.e_2;

public abstract class ConstraintBaseBinding extends e_2 {
    public final ConstraintLayout layout;

    // 生成後綁定時的固定 super 建構列
    public ConstraintBaseBinding(
            b_2 bindingComponent,
            View root,
            ConstraintLayout layout
    ) {
        super(bindingComponent, root, 0);
        this.layout = layout;
    }
}
