package errorstate

import alerts.ActionFactory
import alerts.AlertDescription
import alerts.FullPageAlert
import app.feed.click.LocalizedStrings

/** Builds the full-page alerts of the timeline. */
object ErrorStateFactory {
    /** An alert with [message] and, when [actionText] is given, a button running [actionCallback]. */
    fun create(
        resourceProvider: LocalizedStrings,
        message: String,
        actionText: String? = null,
        actionCallback: () -> Any? = ActionFactory.NO_ACTION,
    ): FullPageAlert = FullPageAlert(
        alertDescription = AlertDescription(title = null, subtitle = message, actionText = actionText, action = actionCallback),
        image = null,
    )
}
