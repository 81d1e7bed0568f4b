package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

public final class RecyclerBinding implements ViewBinding {
    // Selects which layout this binding was created for.
    public final int variant;
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final RecyclerView recyclerView;

    public RecyclerBinding(@NonNull ConstraintLayout layout, @NonNull RecyclerView view, int variant) {
        this.variant = variant;
        this.rootView = layout;
        this.recyclerView = view;
    }

    /**
     * Returns the root element of ViewBinding's {@link View View}.
     *
     * @return Root of this.
     */
    @NonNull
    @Override
    public final View getRoot() {
        switch (variant) {
            case 0:
                return rootView;
            case 1:
                return rootView;
            default:
                return rootView;
        }
    }
}
