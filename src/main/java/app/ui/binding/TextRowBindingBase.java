/*
 * Abstract base that hands the component, root view and 0 to BindingHolder, and keeps a root
 * constraint layout and one text view as non-null final fields.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import placeCacheProvider.BindingComponent;
import placeCacheProvider.BindingHolder;

public abstract class TextRowBindingBase extends BindingHolder {

    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final AppCompatTextView textView;

    public TextRowBindingBase(@NonNull BindingComponent component, @NonNull View view, @NonNull ConstraintLayout tts, @NonNull AppCompatTextView layoutAudioTts) {
        super(component, view, 0);

        rootLayout = tts;
        textView = layoutAudioTts;
    }

}
