/*
 * Abstract card binding base: it passes the binding component and root to e_2 with 0 as the third
 * argument and keeps the card's ConstraintLayout and CardView for subclasses.
 */
package app.ui.binding;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import i2.b_2;
import i2.e_2;

public abstract class BaseCardItemBinding extends e_2 {
    public final ConstraintLayout layout;
    public final CardView cardView;

    public BaseCardItemBinding(b_2 bindingComponent, View root, ConstraintLayout layout, CardView cardView) {
        super(bindingComponent, root, 0);
        this.layout = layout;
        this.cardView = cardView;
    }
}
