/*
 * Provides one process-wide LifecycleOwner, also an F_2, whose statically created
 * LifecycleRegistry has that same instance added as an observer.
 */
package app.lifecycle2;

import androidx.annotation.NonNull;
import androidx.lifecycle.F_2;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

public final class AppLifecycleOwner implements LifecycleOwner, F_2 {

    /**
     * Must stay above registry: static fields initialize in order, so swapping them would pass
     * null to the registry constructor.
     */
    public static final AppLifecycleOwner instance = new AppLifecycleOwner();
    public static final LifecycleRegistry registry = new LifecycleRegistry(instance);

    // The shared owner is also registered with its own registry
    static {
        registry.addObserver(instance);
    }

    @NonNull
    @Override
    public Lifecycle getLifecycle() {
        return registry;
    }

}
