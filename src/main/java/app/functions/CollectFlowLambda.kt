package app.functions

import androidx.lifecycle.MutableLiveData
import livedata.LiveDataCollector

// Loads the profile flow and forwards every emitted value to the live data.
class CollectFlowLambda(
    @JvmField val viewModel: SettingsViewModel,
    @JvmField val liveData: MutableLiveData<Any?>
) : suspend (Any?) -> Unit {

    override suspend fun invoke(scope: Any?) {
        val flow = viewModel.observeProfile.execute()
        flow.collect(LiveDataCollector(liveData, 1))
    }
}
