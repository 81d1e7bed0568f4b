/*
 * Binds a row made of a ConstraintLayout root, one AppCompatButton and one AppCompatTextView.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ButtonRowBinding implements ViewBinding {
    public final int variant;
    public final ConstraintLayout rootView;
    public final AppCompatButton actionButton;
    public final AppCompatTextView messageView;

    /**
     * The argument order alone picks the variant: message before button gives 1 here, and button
     * before message gives 0 in the next constructor.
     */
    public ButtonRowBinding(ConstraintLayout rootView, AppCompatTextView messageView, AppCompatButton actionButton) {
        this.variant = 1;
        this.rootView = rootView;
        this.messageView = messageView;
        this.actionButton = actionButton;
    }

    public ButtonRowBinding(ConstraintLayout rootView, AppCompatButton actionButton, AppCompatTextView messageView) {
        this.variant = 0;
        this.rootView = rootView;
        this.actionButton = actionButton;
        this.messageView = messageView;
    }

    @Override
    public final View getRoot() {
        // Both branches return the same ConstraintLayout, so the variant only records which
        // constructor built the binding.
        switch (this.variant) {
            case 0:
                return this.rootView;
            default:
                return this.rootView;
        }
    }
}
