package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;

import placeCacheProvider.BindingHolder;

public abstract class ViewHolderBindingBase extends BindingHolder {

    public ViewHolderBindingBase(@NonNull Object component, @NonNull View view, int res) {
        super(component, view, res);
    }

    // R8 names of ViewDataBinding members that some of the generated bindings override or call (as in i2.e_2):
    // U = hasPendingBindings, R = executeBindings (the reset of their dirty flags), X = requestRebind.
    public boolean U() {
        return false;
    }

    public void R() {
    }

    public final void X() {
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return U();
    }

    @Override
    public void clearDirtyFlags() {
        R();
    }
}
