package app.explore.filter2

import app.di.ChannelProvider
import app.explore.filter.FilterSelection
import channel.ChannelSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterIsInstance
import navigation.Navigator

/** The selection the explore screen hands the filter screen through the navigator's channel (FilterStateCollector). */
val ChannelSource.filterFlow: Flow<FilterSelection>
    get() = (this as ChannelProvider).channel.filterIsInstance<FilterSelection>()

/** Leaves the filter screen for [destination] through the navigator's ActivityNavigator. */
fun ChannelSource.navigateTo(destination: Navigator) {
    (this as ChannelProvider).dataSource.navigate(destination)
}
