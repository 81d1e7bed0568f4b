// Stand-in for Facebook Login (a sign-in service: the Facebook app or its web dialog, and the user's Graph profile,
// can't be had here). The user signed in to Facebook on the device is kept in memory ([user], which the tests feed).
// A login with read permissions answers with a new access token for that user and the profile fields it shares
// ("email" only when asked for); with no user the dialog is closed, so the login is cancelled. Logging out ends the
// session that the login opened.
package facebooklogin

import java.util.UUID
import socialsignin.FacebookLoginData

/** A Facebook user: its app-scoped id and the profile fields it shares (null when it shares none). */
data class FacebookUser(val id: String, val email: String?, val firstName: String?, val lastName: String?)

class FacebookLogin {
    /** The access token of the session, while logged in. */
    var accessToken: String? = null
        private set

    /** Logs in asking for [permissions]: the user's token and profile, or null when the user cancels. */
    fun logIn(permissions: List<String>): FacebookLoginData? {
        val user = user ?: return null
        val token = "fb-" + UUID.randomUUID()
        accessToken = token
        return FacebookLoginData(token, user.id, user.email?.takeIf { "email" in permissions }, user.firstName, user.lastName)
    }

    fun signOut() {
        accessToken = null
    }

    companion object {
        var user: FacebookUser? = null
    }
}
