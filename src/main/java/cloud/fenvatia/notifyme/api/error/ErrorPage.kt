/*
 * Tags passed by callers or derived from error bodies to select AppError variants.
 */
package cloud.fenvatia.notifyme.api.error

enum class ErrorPage {
    UNDEFINED,
    PLACE_DETAIL,
    INVITATION_EXPIRED,
    INVITATION_NOT_FOUND,
    UNAVAILABLE_NOTIFICATION,
}
