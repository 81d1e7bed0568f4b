/*
 * Holds the signed-in user's session data. String entries are lazily built wrappers over one
 * SharedPreferences object from AppUtils. Boolean entries are built straight from the Context.
 * saveTokens writes both tokens and pushes the access token to an optional Rx emitter. isLoggedIn
 * checks only the stored access token. clearUserData removes a fixed set of profile keys.
 */
package app.session.prefs

import android.content.Context
import android.content.SharedPreferences
import app.auth2.AppUtils
import app.prefs.SharedBooleanPref
import app.prefs.SharedStringPref
import io.reactivex.FlowableEmitter

internal class AuthStore(private val context: Context) {
    /**
     * Whoever subscribes sets this emitter. While it is null, saved tokens are stored but no one
     * is notified.
     */
    var tokenEmitter: FlowableEmitter<String>? = null

    private val sharePref by lazy {
        AppUtils.getAppPreferences(context)
    }

    val username by lazy { SharedStringPref(this.sharePref, "username") }

    private val userId by lazy { SharedStringPref(this.sharePref, "USER_ID") }

    /**
     * Unlike the string entries, the boolean wrappers take the Context, not sharePref, so they may
     * not share its file.
     */
    private val userLoginMethod by lazy { SharedBooleanPref(this.context, "userLoginMethod") }

    private val firebaseRegistrationId by lazy {
        SharedStringPref(
            this.sharePref,
            "firebaseRegistrationId",
        )
    }

    private val alertRequireFieldsTimestamp by lazy {
        SharedStringPref(
            this.sharePref,
            "alertRequireFieldsTimestamp",
        )
    }

    private val serverToken by lazy { SharedStringPref(this.sharePref, "serverToken") }

    private val serverTokenRefresh by lazy {
        SharedStringPref(
            this.sharePref,
            "serverTokenRefresh",
        )
    }

    private val conversationToken by lazy {
        SharedStringPref(
            this.sharePref,
            "conversationToken",
        )
    }

    private val unseenShow by lazy { SharedBooleanPref(this.context, "unseenShow") }

    private val locationPermission by lazy {
        SharedBooleanPref(
            this.context,
            "locationPermission",
        )
    }

    val beaconAgreement by lazy { SharedBooleanPref(this.context, "beaconAgreement") }

    val isNotAllowAccess by lazy { SharedBooleanPref(this.context, "isNotAllowAccess") }

    /**
     * Removes only username, USER_ID and alertRequireFieldsTimestamp. Tokens, the Firebase id and
     * all boolean flags stay as they were.
     */
    fun clearUserData() {
        val editor: SharedPreferences.Editor = getSharedPreferences().edit()
        editor.remove("username")
        editor.remove("USER_ID")
        editor.remove("alertRequireFieldsTimestamp")
        // apply commits the three removals together.
        editor.apply()
    }

    fun getServerToken(): String? {
        return serverToken.get()
    }

    fun getFirebaseRegistrationId(): String? {
        return firebaseRegistrationId.get()
    }

    fun getSharedPreferences(): SharedPreferences {
        return sharePref
    }

    fun isLoggedIn(): Boolean {
        // A null, empty or whitespace-only access token counts as logged out. The refresh token is
        // not consulted.
        return !getServerToken().isNullOrBlank()
    }

    fun saveTokens(accessToken: String, refreshToken: String) {
        serverToken.setValue(accessToken)
        serverTokenRefresh.setValue(refreshToken)
        // The emitter receives the access token only after both setters have run.
        tokenEmitter?.onNext(accessToken)
    }
}
