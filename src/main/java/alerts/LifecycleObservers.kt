package alerts

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData

/** The screens' LiveData observers under the name the feed details use: [block] hears each value while [owner] is active. */
object LifecycleObservers {
    @JvmStatic
    fun <T> observe(liveData: LiveData<T>, owner: LifecycleOwner, block: (T) -> Any?) = DbUtil.observe(liveData, owner) { block(it) }
}
