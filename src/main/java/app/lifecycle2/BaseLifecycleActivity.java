/*
 * Gives each activity subclass a lazily created ComponentLifecycleOwner and drives it through stop
 * and destroy when the activity is destroyed.
 */
package app.lifecycle2;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;

import app.ui.base2.BaseMenuActivity;
import app.main.BindingHost;

import kotlin.Lazy;
import kotlin.LazyKt;
import logging.Logger;

public abstract class BaseLifecycleActivity extends BaseMenuActivity implements BindingHost {

    /**
     * Created on the first getLifecycleOwner call via InstanceFactory.defaultInstance; onDestroy
     * forces creation if nothing asked for it earlier.
     */
    public final Lazy<ComponentLifecycleOwner> registryLazy = LazyKt.lazy(InstanceFactory.defaultInstance);

    @Override
    public final ComponentLifecycleOwner getLifecycleOwner() {
        return registryLazy.getValue();
    }


    @Override
    public final void onDestroy() {
        Logger.log("onClear: " + getClass().getSimpleName());
        ComponentLifecycleOwner owner = getLifecycleOwner();
        LifecycleRegistry registry = owner.registry;
        // ON_STOP is sent before ON_DESTROY, and super.onDestroy runs last, so the owner is torn
        // down before the base activity.
        registry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        registry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
        super.onDestroy();
    }

}
