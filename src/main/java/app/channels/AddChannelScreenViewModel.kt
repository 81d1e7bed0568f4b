package app.channels

import account.ChannelModel
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.helper.StateHelper
import app.liststate.ChannelListAlert
import app.liststate.ChannelListError
import app.liststate.ChannelListRemoved
import app.channels.ui.Alert
import app.channels.ui.RemoveChannel
import app.state.VerifyChannelStateStore
import app.store.AddChannelStateStore
import kotlinx.coroutines.launch

/** What the channel list of the add-channel screens shows (NearbyChannelsScreen). */
class NearbyChannelsViewState {
    var channels by mutableStateOf(emptyList<ChannelModel>())
    var refreshChannelList by mutableStateOf(true)
    var showVerify by mutableStateOf(false)
    var isScanning by mutableStateOf(false)
    var isLoading by mutableStateOf(false)
    var alert by mutableStateOf<ChannelListAlert?>(null)
}

/**
 * The view model of AddChannelFragment's channel list: the place's notification channels ("arg_place_id" of
 * PreferredChannelActivity's extras), selecting one, and the place shared with the add and verify stores.
 */
internal class AddChannelScreenViewModel(handle: SavedStateHandle) : ViewModel() {
    val placeId: Int = handle.get<Int>("arg_place_id") ?: -1
    val isCallEnabled: Boolean = handle.get<Boolean>("arg_call_enable") ?: false
    val viewState = NearbyChannelsViewState()
    private var helper: StateHelper? = null

    /** Hands the injected parts over: the list logic, and the place the add and verify screens work for. */
    fun bind(stateHelper: StateHelper, addStore: AddChannelStateStore, verifyStore: VerifyChannelStateStore) {
        helper = stateHelper
        stateHelper.channels.state.currentPage = placeId
        addStore.placeId = placeId
        addStore.verifyStore = verifyStore
        verifyStore.placeId = placeId
    }

    fun refreshChannels() {
        val channels = helper?.channels ?: return
        viewModelScope.launch {
            viewState.isLoading = true
            runCatching { channels.loadChannels() }.onFailure { viewState.alert = ChannelListError(it.message) }
            viewState.channels = channels.state.channels.value
            viewState.isLoading = false
        }
    }

    /** A channel's radio was set: it becomes the place's preferred channel. */
    fun selectChannel(channel: ChannelModel, selected: Boolean) {
        val channels = helper?.channels ?: return
        if (!selected) return
        viewModelScope.launch {
            viewState.isLoading = true
            runCatching { channels.selectChannel(channel) }.onFailure { viewState.alert = ChannelListError(it.message) }
            viewState.isLoading = false
            refreshChannels()
        }
    }

    /**
     * A channel's remove control was pressed: as the first commit's swipe row (v9.RemoveItemLambda) it leaves the list at
     * once, and the list logic asks the server to drop it from the place (it comes back where it was if that fails); the
     * list logic's alert of the result shows in the snackbar.
     */
    fun removeChannel(index: Int, channel: ChannelModel) {
        val channels = helper?.channels ?: return
        channels.state.channels.value = channels.state.channels.value.filterNot { it.id == channel.id }
        viewState.channels = channels.state.channels.value
        viewModelScope.launch {
            channels.removeChannel(RemoveChannel(index, channel))
            (channels.state.alert as? Alert)?.let { viewState.alert = ChannelListRemoved(it.data) }
            viewState.channels = channels.state.channels.value
        }
    }

    /** Turns the periodic reload of the list (waiting for a channel verified elsewhere) on or off. */
    fun toggleScanning() {
        viewState.isScanning = !viewState.isScanning
        if (viewState.isScanning) refreshChannels()
    }
}
