package livedata

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData

/** Observes [liveData] for the lifetime of [owner], handing each value to [observer]. */
fun <T> observeLiveData(liveData: LiveData<T>, owner: LifecycleOwner, observer: (T) -> Any?) {
    liveData.observe(owner) { observer(it) }
}
