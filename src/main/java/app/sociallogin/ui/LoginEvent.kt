package app.sociallogin.ui

import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential

/** What the social login screen asks its state store to do. */
abstract class LoginEvent

data object LoadInitialState : LoginEvent()

/** Sign in with a passkey: the store fetches a challenge that the screen answers. */
data object StartPasskeyLogin : LoginEvent()

/** What Google's sign-in returned. */
data class GoogleSignInResult(val result: Result<GoogleIdTokenCredential>) : LoginEvent()
