package app.pelnolix.ui

import alerts.AlertErrorMapper
import alerts.DbUtil
import app.common.ActionModel
import cloud.fenvatia.notifyme.api.model.AppError
import result.DeleteResult
import result.ErrorValue

/**
 * The error mapper applied to a delete's outcome, as AdaptedCallbackReference 0 calls it on the merged statics: the
 * failure's alert (its mapped AppError, or a Throwable mapped here), null on success.
 */
fun DbUtil.handleResult(mapper: AlertErrorMapper, outcome: DeleteResult<*>): ActionModel? =
    when (val error = (outcome as? ErrorValue<*>)?.error) {
        null -> null
        is AppError -> mapper.mapToViewState(error)
        else -> mapper.toErrorViewState(error as Throwable)
    }
