/*
 * Runs the channel list screen's load, remove and select actions through injected use cases and
 * writes every outcome into the one ChannelListState exposed as state. Each call reads
 * state.currentPage to choose which page's channels to fetch, change or save. After a successful
 * load that finds a selected channel, and after every select, that channel's subscription id and
 * the page go to the explore repository. Removal results also set state.alert.
 */
package app.channels.ui

import android.accounts.NetworkErrorException
import app.channel.subscription.ChannelFetcher
import app.channel.subscription.ChannelSubscriber
import app.channel.subscription.SaveSelectedChannelUseCase
import app.explore.ExploreRepository
import account.ChannelModel

internal class ChannelsViewModel(
    private val getChannelsUseCase: ChannelFetcher,
    private val selectChannelUseCase: SaveSelectedChannelUseCase,
    private val removeChannelsUseCase: ChannelSubscriber,
    private val updatePlaceChannelLocalUseCase: ExploreRepository
) {

    val state = ChannelListState()

    suspend fun loadChannels()  {
        // Any page at or below -1 skips fetching and reports that there are no channels.
        if (state.currentPage <= -1){
            state.hasChannels.value = false
            return
        }
        // The loading flag is raised only when not already busy; both flags are cleared once the
        // fetch returns, whether it succeeded or failed.
        if (!state.isBusy.value){
            state.isLoading.value = true
        }
        getChannelsUseCase.fetchChannels(state.currentPage)
            .let {
                state.isLoading.value = false
                state.isBusy.value = false
                if (!it.isSuccess) {
                    // On failure the previously loaded list is kept, so hasChannels stays true
                    // only if that old list is non-empty.
                    state.hasChannels.value = state.channels.value.isNotEmpty()
                } else {
                    state.hasChannels.value = true
                    // A successful null result becomes an empty list, yet hasChannels is still set
                    // true.
                    state.channels.value = it.getOrNull().orEmpty()
                    // Only the first selected channel found is reported to the repository.
                    state.channels.value.find { channel -> channel.isSelected }?.let { channel ->
                        updatePlaceChannelLocalUseCase.updatePlaceChannelLocal(
                            channel.subscriptionId,
                            state.currentPage
                        )
                    }
                }
            }
    }

    suspend fun removeChannel(action: RemoveChannel){
        removeChannelsUseCase.updateChannels(
            state.currentPage,
            action.channelModel.id
        ).also {
            // On success every entry with the removed id is filtered out of the list.
            if (it.isSuccess){
                state.channels.value = state.channels.value.filterNot {
                    it.id == action.channelModel.id
                }
            }
            else {
                // Put the channel back at its old position
                runCatching {
                    state.channels.value = state.channels.value.toMutableList().apply {
                        add(action.index, action.channelModel)
                    }
                }
                // The true flag goes with failures; network errors pick the network strings, and
                // any other error picks the removal-error strings.
                state.alert = Alert(
                    Triple(
                        true,
                        if (it.exceptionOrNull() is NetworkErrorException) R.string.network_error_header else R.string.channel_remove_error_header,
                        if (it.exceptionOrNull() is NetworkErrorException) R.string.network_error_description else R.string.channel_remove_error_description
                    )
                )
                // Returning here skips the success alert below.
                return
            }
            state.alert = Alert(Triple(false, R.string.channel_remove_success, null))
        }
    }

    suspend fun selectChannel(channel: ChannelModel) {
        state.isLoading.value = true
        // The repository update runs whatever the save returned, because also ignores that result.
        selectChannelUseCase.saveSelectedChannel(state.currentPage, channel).also {
            state.isLoading.value = false
            updatePlaceChannelLocalUseCase.updatePlaceChannelLocal(
                channel.subscriptionId,
                state.currentPage
            )
        }
    }
}
