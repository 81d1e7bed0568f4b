/*
 * Abstract base for a radio row that gives BindingHolder the component, root view and 0. It then
 * stores the radio button, root layout, title text and subtitle text as non-null final fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import placeCacheProvider.BindingComponent;
import placeCacheProvider.BindingHolder;

public abstract class RadioRowBindingBase extends BindingHolder {

    @NonNull
    public final RadioButton radioButton;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final AppCompatTextView subtitleText;

    public RadioRowBindingBase(@NonNull BindingComponent component, @NonNull View view, @NonNull RadioButton button, @NonNull ConstraintLayout layout, @NonNull AppCompatTextView textView, @NonNull AppCompatTextView subtitleText) {
        super(component, view, 0 );

        radioButton = button;
        rootLayout = layout;
        titleText = textView;
        // Only this assignment needs "this." because the parameter has the same name as the field;
        // without it, the parameter would be assigned to itself.
        this.subtitleText = subtitleText;
    }

}
