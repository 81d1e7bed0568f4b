package navigation

import app.feed.mapper.ActionType
import app.place2.PlaceMeta
import javax.inject.Inject
import javax.inject.Singleton

/** Remembers, per place, the action last chosen on the place details screen's action sheet. */
@Singleton
class PlaceDetailsNavigationHelper @Inject constructor() {
    private val handledActions = HashMap<Int, ActionType>()

    fun setActionAsHandled(placeInfo: PlaceMeta, action: ActionType) {
        handledActions[placeInfo.id] = action
    }
}
