package app.ui.actions3

import androidx.lifecycle.T_2
import androidx.lifecycle.i
import collectors.PlaceCollector
import dispatch.BackgroundDispatcher
import flow.FlowCollectorUtils
import pandemic.FormData

internal class SaveFormSuspend(
    private val resultLiveData: T_2<kotlin.Result<Unit>>,
    private val viewModel: FormViewModel,
    private val formData: FormData,
    private val formState: BookmarkUpdateContinuation,
) {

    suspend fun invoke() {
        val result = kotlin.runCatching {
            FlowCollectorUtils.flowOn(
                viewModel.pandemicRepository.postSymptoms(formData, formState),
                BackgroundDispatcher.instance
            )
                .collect(PlaceCollector(viewModel, formData, formState, 1))
        }
        return resultLiveData.i(result)
    }
}
