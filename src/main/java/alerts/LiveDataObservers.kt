package alerts

import androidx.lifecycle.LiveData
import androidx.lifecycle.LifecycleOwner

/** Hands each value of [liveData] to [block] while [owner] is active (the screens' LiveData observers). */
fun <T> observeLiveData(liveData: LiveData<T>, owner: LifecycleOwner, block: (T) -> Unit) = DbUtil.observe(liveData, owner, block)
