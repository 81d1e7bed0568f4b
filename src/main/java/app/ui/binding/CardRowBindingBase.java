/*
 * Abstract base that holds a row's card view, root constraint layout and an optional nested
 * DetailScreenBinding. All three are set once in the constructor, after BindingHolder receives the
 * component, the root view and 0.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;

import placeCacheProvider.BindingComponent;
import placeCacheProvider.BindingHolder;

public abstract class CardRowBindingBase extends BindingHolder {

    @NonNull
    public final MaterialCardView cardView;
    /**
     * This field may be null, so it has to be read with a null check.
     */
    @Nullable
    public final DetailScreenBinding itemBinding;
    @NonNull
    public final ConstraintLayout rootLayout;

    public CardRowBindingBase(@NonNull BindingComponent component, @NonNull View view, @NonNull MaterialCardView materialCardView, @Nullable DetailScreenBinding detailScreenBinding, @NonNull ConstraintLayout conclusion) {
        super(component, view, 0);

        this.cardView = materialCardView;
        this.itemBinding = detailScreenBinding;
        this.rootLayout = conclusion;
    }

}
