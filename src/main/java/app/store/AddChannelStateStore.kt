package app.store

import android.content.Context
import app.channel.subscription.AddChannelUseCase
import app.featureflag.FeatureFlagManager
import app.nearby.channel.AddChannelError
import app.nearby.channel.AddChannelViewModel
import app.nearby.channel.EmptyNearbyReqState
import app.state.VerifyChannelStateStore
import cloud.fenvatia.notifyme.R
import error.ChannelErrorType
import error.TypedException
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** The add-channel form's store: its [state] and the place ([placeId]) the new contact channel is added to. */
class AddChannelStateStore internal constructor(
    val context: Context,
    private val addChannelUseCase: AddChannelUseCase,
    /** The feature flags (FeatureFlagInitializer reads whether adding an automated-call channel is enabled). */
    val featureFlagManager: FeatureFlagManager,
) {
    var vm by mutableStateOf(AddChannelViewModel(context))
    val state: AddChannelViewModel get() = vm
    var placeId: Int = -1
    var verifyStore: VerifyChannelStateStore? = null

    /** A fresh form each time the screen opens. */
    fun reset() {
        vm = AddChannelViewModel(context)
        vm.`isLoading$delegate`.value = false
    }

    fun dispatcher(scope: CoroutineScope) = Dispatcher(scope)

    inner class Dispatcher(private val scope: CoroutineScope) {
        fun update(input: String) {
            vm.`channelName$delegate`.value = input
        }

        /** Adds the typed contact as a channel of the selected account type; the verify screen gets its uuid. */
        fun confirm(context: Context) {
            val form = vm
            val contact = (form.`channelName$delegate`.value as String).trim()
            if (contact.isEmpty()) return
            scope.launch {
                form.`isLoading$delegate`.value = true
                val result = addChannelUseCase.addChannel(placeId, form.accountTypeOrdinal, contact, contact)
                form.`isLoading$delegate`.value = false
                result.onSuccess {
                    verifyStore?.let { store -> store.uuid = it; store.contact = contact }
                    form.`event$delegate`.value = EmptyNearbyReqState.INSTANCE
                }.onFailure {
                    val message = when ((it as? TypedException)?.type) {
                        ChannelErrorType.NetworkError -> R.string.network_error_description
                        ChannelErrorType.ChannelExistsError -> R.string.network_error_api
                        else -> R.string.network_error
                    }
                    form.`event$delegate`.value = AddChannelError(context.getString(message))
                }
            }
        }
    }
}
