/*
 * A LifecycleOwner and F_2 with its own per-instance LifecycleRegistry built with this as owner;
 * getLifecycle returns the concrete registry type so callers can post events directly.
 */
package app.lifecycle2;

import androidx.annotation.NonNull;
import androidx.lifecycle.F_2;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

public final class ComponentLifecycleOwner implements LifecycleOwner, F_2 {

    public final LifecycleRegistry registry = new LifecycleRegistry(this);

    @NonNull
    @Override
    public LifecycleRegistry getLifecycle() {
        return registry;
    }

}
