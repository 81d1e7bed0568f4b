// The names FeedNotificationHandler gives the error mapping of the room's screen (alerts.AlertErrorMapper) when a
// load fails: the alert of a dialog over the messages in hand, and the full page with a retry when there are none.
package app.chat.ui

import alerts.AlertErrorMapper
import alerts.ErrorViewStateMapper
import alerts.FullPageAlert
import app.common.ActionModel
import cloud.fenvatia.notifyme.api.model.AppError

/** [error] as an alert's text. */
fun AlertErrorMapper.toErrorMessage(error: AppError): ActionModel = mapToViewState(error)

/** The mapper of full-page alerts. */
val AlertErrorMapper.errorMapper: ErrorViewStateMapper get() = errorViewMapper

/** [error] as a full-page alert whose button ([titleRes]) runs [retry] where the error allows one. */
fun ErrorViewStateMapper.toFullpageAlert(error: AppError, retry: () -> Any?, titleRes: Int?): FullPageAlert =
    withAction(error, { retry() }, titleRes)
