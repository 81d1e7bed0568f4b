/*
 * Runs each registered ExploreActionRunnable in turn when notifyListeners is called, and
 * notifyChanged is a second entry point to the same call.
 */
package app.listener;

import app.explore.handlers.ExploreActionRunnable;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

public final class ListenerNotifier {
    /**
     * CopyOnWriteArrayList iterates over a snapshot, so a listener added or removed while the loop
     * runs does not change the current pass.
     */
    public final CopyOnWriteArrayList listeners = new CopyOnWriteArrayList();
    public volatile boolean fired = false;

    public final void notifyListeners() {
        if (!fired) {
            fired = true;
            Iterator<ExploreActionRunnable> it = listeners.iterator();
            while (it.hasNext()) {
                ExploreActionRunnable runnable = it.next();
                fired = false;
                runnable.run();
            }
        }
    }

    /** The name the place details screens call notifyListeners by. */
    public final void notifyChanged() {
        notifyListeners();
    }

}
