package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import placeCacheProvider.BindingComponent;
import placeCacheProvider.BindingHolder;

/**
 * Switch setting row with title and switch.
 */
public abstract class SwitchSettingsBinding extends BindingHolder {


    public static final int NO_ID = 0;

    @NonNull
    public final SwitchCompat toggleSwitch;
    @Nullable
    public final ConstraintLayout layoutFirst;
    @NonNull
    public final ConstraintLayout layoutSecond;


    public SwitchSettingsBinding(@NonNull BindingComponent component, @NonNull View view, @Nullable ConstraintLayout cl, @NonNull ConstraintLayout cl2, @NonNull SwitchCompat toggle) {
        super(component, view, 0);

        layoutFirst = cl;
        layoutSecond = cl2;
        toggleSwitch = toggle;
    }

}
