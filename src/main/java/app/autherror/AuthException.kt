package app.autherror

/** The failed sign-in or sign-up of [AuthErrorKind] kind, under the names the account-detail form uses. */
typealias AuthException = app.auth.error.AuthException

typealias AuthErrorKind = app.auth.error.LoginErrorType
