package app.functions

import android.content.Context
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.CoroutineScope

/**
 * Logs out through the profile repository and, for each response, clears the session through the
 * logout repository, posting each result to [resultLiveData].
 */
class ObserveSettingsLambda(private val viewModel: SettingsViewModel, private val context: Context?, private val resultLiveData: MutableLiveData<Boolean>) {

    suspend fun invoke(coroutineScope: CoroutineScope) {
        viewModel.profileRepository
            .logout()
            .collect {
                viewModel.logoutRepository
                    .clearSession()
                    .collect(SettingCollector(viewModel, context, resultLiveData))
            }
    }
}
