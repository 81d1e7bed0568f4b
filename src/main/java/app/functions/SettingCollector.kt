/*
 * Clears the credential service's stored credential state when a context is present, then hands
 * each emitted boolean to the screen through the given LiveData.
 */
package app.functions

import android.content.Context
import androidx.lifecycle.MutableLiveData
import googlecredential.GoogleIdTokenFetcher
import kotlinx.coroutines.flow.FlowCollector

class SettingCollector(private val viewModel: SettingsViewModel, private val context: Context?, private val liveData:
MutableLiveData<Boolean>) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        context?.let {
            (viewModel.credentialService as GoogleIdTokenFetcher).clearCredentialState(it)
        }
        // postValue lets emit run off the main thread, and a null context skips only the
        // credential clearing.
        liveData.postValue(value)
    }
}
