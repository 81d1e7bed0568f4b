/*
 * Lists API outcomes, and each one pairs an application code with the HTTP status to send. For the
 * standard statuses both numbers are the same. Codes from 601 upward are specific to this
 * application and fall back onto generic HTTP statuses, mostly 400.
 */
package cloud.fenvatia.notifyme.api.model

enum class ApiResponseCode(val code: Int, val httpCode: Int, message: String?) {
    Created(201, 201, ""),
    Created2(204, 204, ""),

    Unauthorized(401, 401, "Unauthorized"),
    PermissionDenied(403, 403, "Permission denied"),
    NotFound(404, 404, "Not Found"),
    DuplicateRequest(409, 409, "Duplicate request"),

    ServerProblem(500, 500, "Server side problem"),
    /**
     * For example, LanguageNotSupportInPlace reports code 601 to the client while the HTTP
     * response carries 400.
     */
    LanguageNotSupportInPlace(601, 400, "Language not supported in place"),
    Null(602, 400, null),
    IncorrectCredential(603, 401, "The user credentials were incorrect"),
    InvalidImageFormat(604, 400, "Invalid image format"),
    DateMismatch(605, 400, "Date of birth cannot be greater than current date"),
    /**
     * InvalidNotification and PlaceNotFound map to 404 rather than the 400 most 6xx codes use.
     */
    InvalidNotification(606, 404, "Notification is either not found or not related to the user"),
    PlaceNotFound(607, 404, "Place not found"),
    UserNotExist(608, 400, "User doesn't exist"),
    InvalidToken(609, 400, "Invalid Token"),
    AlreadySubscribe(610, 400, "You have already been registered in our system."),
    AlreadyInvited(611, 400, "You have already been invited in our system."),
    YouHaveNotSubscribeToPlace(612, 400, "You have not subscribed to place."),
    PlaceIsSuspend(613, 400, "Place is suspended"),
    UserAlreadyExist(614, 400, "Username already exist"),
    PasswordMustDifferent(616, 400, "The new password and current password must be different."),
    /**
     * A wrong password here maps to 403, whereas IncorrectCredential maps to 401.
     */
    IncorrectPassword(617, 403, "Incorrect password")
}
