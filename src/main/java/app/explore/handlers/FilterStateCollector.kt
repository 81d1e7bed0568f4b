/*
 * Reads the fragment's current filter selection and emits its price and kind states as a
 * FilterSelection on the navigator's channel. With no selection, both fields are null. The cast
 * throws if the navigator is not a ChannelProvider.
 */
package app.explore.handlers

import app.di.ChannelProvider
import cloud.fenvatia.notifyme.explore.ui.ExploreFragment
import app.explore.filter.FilterSelection

class FilterStateCollector(private val fragment: ExploreFragment) {
    suspend fun collect() {
        val selection = fragment.selectedFilter
        (fragment.exploreFilterNavigator as ChannelProvider).channel.emit(
            FilterSelection(
                selection?.priceState,
                selection?.kindState
            )
        )
    }
}
