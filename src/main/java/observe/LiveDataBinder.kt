package observe

import androidx.lifecycle.LiveData
import androidx.lifecycle.LifecycleOwner

/** The app's helper that R8 merged under this name: a screen follows a request's result [liveData] with [observer] while [owner] lives. */
object LiveDataBinder {
    @JvmStatic
    fun <T> bindError(liveData: LiveData<T>, owner: LifecycleOwner, observer: (T) -> Any?) = liveData.observe(owner) { observer(it) }
}
