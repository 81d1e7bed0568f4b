package app.common

import alerts.ErrorViewStateMapper
import cloud.fenvatia.notifyme.api.error.AppErrorParser
import cloud.fenvatia.notifyme.api.model.AppError

/**
 * R8's merged bound-member references of the place search: [id] selects the member, [receiver] is its owner.
 * 25: a fetch error parsed into an [AppError]; 26, 27: an [AppError] as the list's full-page alert or snackbar.
 */
class BoundCall(@JvmField val receiver: Any?, @JvmField val id: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = when (id) {
        25 -> (receiver as AppErrorParser).parseError(p1 as Throwable)
        26 -> (receiver as ErrorViewStateMapper).toIconState(p1 as AppError)
        else -> (receiver as ErrorViewStateMapper).toViewState(p1 as AppError)
    }
}
