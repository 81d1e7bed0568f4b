package app.explore.handlers

import cloud.fenvatia.notifyme.explore.ui.ExploreFragment
import coroutines.CoroutineScope

/** After a new filter or city: the options menu is drawn again, so the filter item shows the new selection count. */
class AudioCallback(private val fragment: ExploreFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.activity?.invalidateOptionsMenu()
    }
}
