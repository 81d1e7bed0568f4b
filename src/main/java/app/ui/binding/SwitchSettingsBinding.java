/*
 * Abstract switch-row base that can also inflate the activity_profile_privacy layout and wrap it
 * in a SwitchRowBinding. inflate finds the first layout, the second layout and the switch by ID
 * and passes them by position, so they end up in layoutFirst, layoutSecond and toggleSwitch.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import cloud.fenvatia.notifyme.R;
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


    /** The hide-contact switch of the profile privacy screen (activity_profile_privacy) and the row that toggles it. */
    public final SwitchCompat getSwitchButtonHideContact() {
        return toggleSwitch;
    }

    public final ConstraintLayout getSecondLayout() {
        return layoutSecond;
    }

    public static SwitchSettingsBinding inflate(LayoutInflater inflater) {
        // Delegates with no parent and no attaching, so the inflated root is returned unattached.
        return inflate(inflater, null, false);
    }

    public static SwitchSettingsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false and adds the view by hand afterwards. An attachToParent
        // of true therefore needs a non-null parent, or the addView call throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.activity_profile_privacy, parent, false);
        if (attachToParent) parent.addView(root);
        // The component is passed as null, and each view reaches the constructor as findViewById
        // returned it.
        return new SwitchRowBinding(null, root, root.findViewById(R.id.firstLayout), root.findViewById(R.id.secondLayout),
                root.findViewById(R.id.switchButtonHideContact));
    }
}
