package app.ui.actions3

import androidx.lifecycle.T_2
import androidx.lifecycle.i
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pandemic.FormData

// The form's save job, launched in the view model's scope (NavigationLambda 7): posts the answers off the main thread
// and hands the outcome to the form activity through the live data.
internal class SaveFormSuspend(
    private val resultLiveData: T_2<kotlin.Result<Unit>>,
    private val viewModel: FormViewModel,
    private val formData: FormData,
    private val formState: DailyStatus,
    completion: kotlin.coroutines.Continuation<*>? = null,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val result = kotlin.runCatching {
            withContext(Dispatchers.IO) { viewModel.pandemicRepository.postSymptoms(formData, formState) }
            Unit
        }
        return resultLiveData.i(result)
    }
}
