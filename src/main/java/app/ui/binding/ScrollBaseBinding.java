/*
 * Base for a binding whose layout holds a ConstraintLayout, a ScrollView and one included layout,
 * stored as a BaseLayoutBinding for the subclass to drive.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;

import i2.b_2;
import i2.e_2;

public abstract class ScrollBaseBinding extends e_2 {

    public final ConstraintLayout contentLayout;
    public final ScrollView scrollView;
    public final BaseLayoutBinding headerBinding;

    // 生成後綁定時的固定 super 建構列
    public ScrollBaseBinding(b_2 bindingComponent,
                                View root,
                                BaseLayoutBinding headerBinding,
                                ConstraintLayout contentLayout,
                                ScrollView scrollView
    ) {
        // Unlike the other bases in this package, this one passes 1 rather than 0 to e_2.
        super(bindingComponent, root, 1);
        this.headerBinding = headerBinding;
        this.contentLayout = contentLayout;
        this.scrollView = scrollView;
    }
}
