package auth

import android.content.Context
import android.content.SharedPreferences
import app.auth2.getAppPreferences
import app.prefs.SharedBooleanPref
import app.prefs.SharedStringPref
import io.reactivex.FlowableEmitter

/**
 * The signed-in user's tokens and flags, kept in the app's default preferences under the same keys
 * as app.session.prefs.AuthStore ("serverToken", "serverTokenRefresh", "username", ...).
 */
class AuthStore(private val context: Context) {
    /** A stored on/off flag that callers read and set as `flag.value.enabled`. */
    class Flag(private val prefs: SharedPreferences, private val key: String, private val negated: Boolean = false) {
        var enabled: Boolean
            get() = prefs.getBoolean(key, false) != negated
            set(value) = prefs.edit().putBoolean(key, value != negated).apply()
    }

    /** How the user signed in: a social / passkey login is a guest without a password of its own. */
    class LoginState(private val flag: Flag) {
        val isGuest: Boolean get() = flag.enabled
    }

    /** Told of each new access token (the socket's token flowable). */
    var pendingEmitter: FlowableEmitter<String>? = null

    val sharePref: SharedPreferences by lazy { context.getAppPreferences() }

    val usernamePref by lazy { SharedStringPref(sharePref, "username") }
    val refreshTokenPreference = lazy { SharedStringPref(sharePref, "serverTokenRefresh") }
    val userIdPreference = lazy { SharedStringPref(sharePref, "USER_ID") }
    val loginFlagPref by lazy { SharedBooleanPref(context, "userLoginMethod") }
    val notAllowedPref by lazy { SharedBooleanPref(context, "isNotAllowAccess") }

    /** Access is granted unless the server said the user is not allowed. */
    val accessState = lazy { Flag(sharePref, "isNotAllowAccess", negated = true) }
    val permissionFlag = lazy { Flag(sharePref, "locationPermission") }
    val prefState get() = permissionFlag
    val unseenFlag = lazy { Flag(sharePref, "unseenShow") }
    /** Whether the user accepted the nearby (beacon) agreement dialog. */
    val beaconAgreement = lazy { SharedBooleanPref(context, "beaconAgreement") }
    val nearbyEnabledPref get() = beaconAgreement // the agreement dialog's accept/decline (NearbyToggleLambda) name
    val state = lazy { LoginState(Flag(sharePref, "userLoginMethod")) }

    fun getToken(): String? = sharePref.getString("serverToken", null)

    fun currentToken(): String? = getToken()

    fun accessToken(): String? = getToken()

    fun getFirebaseToken(): String? = sharePref.getString("firebaseRegistrationId", null)

    /** Keeps the device's FCM token (PushNotificationService.onNewToken), which the sign-ins send as registrationId. */
    fun saveFirebaseToken(token: String) = sharePref.edit().putString("firebaseRegistrationId", token).apply()

    fun isLoggedIn(): Boolean = !getToken().isNullOrBlank()

    fun setLogin(social: Boolean) = loginFlagPref.setEnabled(social)

    fun saveTokens(accessToken: String, refreshToken: String) {
        sharePref.edit().putString("serverToken", accessToken).putString("serverTokenRefresh", refreshToken).apply()
        pendingEmitter?.onNext(accessToken)
    }

    @JvmName("saveTokenPair")
    fun saveTokens(access: String?, refresh: String?) = saveTokens(access.orEmpty(), refresh.orEmpty())

    /** Forgets the user (the tokens are removed by the caller). */
    fun clear() {
        sharePref.edit().remove("username").remove("USER_ID").remove("alertRequireFieldsTimestamp").apply()
    }
}
