package cloud.fenvatia.notifyme.profile.events.ui

import app.feed.notification.EventModel
import app.lambdas.UiEventLambda
import cloud.fenvatia.database.feed.model.event.PelnoLixAction
import cloud.fenvatia.notifyme.features.pelnoLix.ui.PelnoLixActionView

/**
 * The event details screen's answer picker (kind 12 of the R8-merged one-argument lambdas): shows the picked
 * [PelnoLixAction] and sends it for the screen's event (UiEventLambda 13 posts it and stores it once accepted).
 */
class ActionCallback(
    private val kind: Int,
    private val view: PelnoLixActionView,
    private val fragment: EventDetailsFragment,
) : (PelnoLixAction) -> Unit {
    override fun invoke(action: PelnoLixAction) {
        view.setAction(action)
        val eventId = fragment.arguments?.getParcelable<EventModel>("eventInfo")?.eventId
        fragment.whenViewModelReady { UiEventLambda(eventId, action, fragment, 13).invoke(it) }
    }
}
