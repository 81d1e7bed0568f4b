package login

import androidx.annotation.StringRes

/** The outcome of a sign-in, as the login screen renders it. */
sealed interface LoginViewState

/** The sign-in failed: [messageId] is the text of the snackbar. */
data class LoginError(@StringRes val messageId: Int) : LoginViewState

/** The user is signed in. */
object LoginSuccess : LoginViewState

/** The user is signed in, but the server does not allow this account in. */
object LoginNotAllowAccess : LoginViewState
