package googlecredential

import android.content.Context
import com.google.gson.Gson

/**
 * Google sign-in's credential client. Google sign-in is a sign-in service that can't be had here: a plain stand-in
 * that holds no credential, so signing out (SettingCollector) has no credential state to clear.
 */
class GoogleIdTokenFetcher(val gson: Gson) {
    fun clearCredentialState(context: Context) = Unit
}

/** The settings' name of the credential client (SettingsViewModel.credentialService). */
typealias Analytics = GoogleIdTokenFetcher
