package livedata

import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.flow.FlowCollector

/** Posts every value of a flow to [liveData] (the settings screen's profile, ...); [kind] tells the call sites apart. */
class LiveDataCollector(private val liveData: MutableLiveData<Any?>, private val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        liveData.postValue(value)
    }
}
