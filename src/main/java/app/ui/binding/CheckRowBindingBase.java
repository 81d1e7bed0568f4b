/*
 * Abstract base for a checkbox row that passes the component and root view to BindingHolder with
 * 0. It then keeps the checkbox, icon image, root layout and title text as non-null final fields.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import placeCacheProvider.BindingComponent;
import placeCacheProvider.BindingHolder;

public abstract class CheckRowBindingBase extends BindingHolder {

    @NonNull
    public final AppCompatCheckBox checkBox;
    @NonNull
    public final AppCompatImageView iconImage;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final AppCompatTextView titleText;

    public CheckRowBindingBase(@NonNull BindingComponent component, @NonNull View view, @NonNull AppCompatCheckBox box, @NonNull AppCompatImageView image, @NonNull ConstraintLayout layout, @NonNull AppCompatTextView textView) {
        super(component, view, 0);

        // Each field is final and set only here, so these views stay fixed for the binding's
        // lifetime.
        checkBox = box;
        iconImage = image;
        rootLayout = layout;
        titleText = textView;

    }

}
