// Stand-in for Google sign-in (a sign-in service, with the device's Google accounts: it can't be had here). The app's
// credential client over the credential manager, as a plain stand-in: the device's Google accounts are kept in memory
// ([accounts], which the tests feed). A sign-in picks the first account and answers with its Google ID token
// credential, the token a JWT whose payload holds the account's subject, e-mail and names; with no account the picker
// is closed, which ends as the credential manager does: GetCredentialCancellationException. It holds no credential
// state, so signing out (SettingCollector) has nothing to clear.
package googlecredential

import android.content.Context
import androidx.credentials.exceptions.GetCredentialCancellationException
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential
import com.google.gson.Gson
import java.util.Base64
import java.util.UUID

/** A Google account on the device: its subject (the account's stable id), e-mail and names. */
data class GoogleAccount(val subject: String, val email: String, val givenName: String, val familyName: String)

class GoogleIdTokenFetcher(val gson: Gson) {
    fun clearCredentialState(context: Context) = Unit

    /** Google's sign-in for the app [context]: the ID token credential of the account picked. */
    suspend fun getCredential(context: Context): Result<GoogleIdTokenCredential> {
        val account = accounts.firstOrNull()
            ?: return Result.failure(GetCredentialCancellationException("no Google account was picked"))
        val claims = mapOf(
            "iss" to "https://accounts.google.com", "aud" to context.packageName, "sub" to account.subject,
            "email" to account.email, "given_name" to account.givenName, "family_name" to account.familyName,
        )
        val idToken = listOf(gson.toJson(mapOf("alg" to "RS256")), gson.toJson(claims), UUID.randomUUID().toString()).joinToString(".") {
            Base64.getUrlEncoder().withoutPadding().encodeToString(it.toByteArray())
        }
        return Result.success(
            GoogleIdTokenCredential.Builder().setId(account.email).setIdToken(idToken).setGivenName(account.givenName)
                .setFamilyName(account.familyName).setDisplayName("${account.givenName} ${account.familyName}").build(),
        )
    }

    companion object {
        val accounts = mutableListOf<GoogleAccount>()
    }
}

/** The settings' name of the credential client (SettingsViewModel.credentialService). */
typealias Analytics = GoogleIdTokenFetcher
