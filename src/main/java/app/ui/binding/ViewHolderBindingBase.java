package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;

import placeCacheProvider.BindingHolder;

public abstract class ViewHolderBindingBase extends BindingHolder {

    public ViewHolderBindingBase(@NonNull Object component, @NonNull View view, int res) {
        super(component, view, res);
    }
}
