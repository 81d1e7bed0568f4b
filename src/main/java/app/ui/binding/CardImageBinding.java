/*
 * Abstract base that passes the component and root view to BindingHolder with a third argument of
 * 0, then keeps a constraint layout, a card view and an optional image view as public final
 * fields.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;

import placeCacheProvider.BindingComponent;
import placeCacheProvider.BindingHolder;

public abstract class CardImageBinding extends BindingHolder {

    public final ConstraintLayout layoutConstraintImage;
    public final MaterialCardView view;
    public final AppCompatImageView image;

    public CardImageBinding(@NonNull BindingComponent component, @NonNull View con, @NonNull ConstraintLayout constraintImage, @NonNull MaterialCardView view, @Nullable AppCompatImageView image) {
    super(component, con, 0);

        this.layoutConstraintImage = constraintImage;
        this.view = view;
        // image may be null, so callers must check it before use.
        this.image = image;
    }

}
