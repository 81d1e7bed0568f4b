package configStoreHolder

import androidx.room.InvalidationTracker

// Stands for androidx.room.InvalidationTracker.WeakObserver: forwards table changes to a weakly held observer and
// removes itself from the tracker once that observer is gone.
class ObserverRegistration(val tracker: InvalidationTracker, delegate: TableObserver) :
    InvalidationTracker.Observer(delegate.tableNames) {
    private val delegateRef = java.lang.ref.WeakReference(delegate)

    override fun onInvalidated(tables: Set<String>) {
        delegateRef.get()?.onInvalidated(tables) ?: tracker.removeObserver(this)
    }
}
