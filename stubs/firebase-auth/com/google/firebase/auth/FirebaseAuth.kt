// Stand-in for Firebase Authentication's sign-in through a federated provider (Sign in with Apple: the provider's web
// page and Firebase's servers can't be had here). The user signed in to each provider on the device is kept in memory
// ([users], keyed by the provider id such as "apple.com", which the tests feed). A sign-in answers with that user's
// result: the Firebase user with the name, the provider's profile claims ("sub" and, when asked for, "email") and an
// OAuth credential whose id token is a JWT of those claims; the name and e-mail are shared only when their scopes are
// asked for. With no user the provider's page is closed, so the task fails as a cancelled web sign-in does.
package com.google.firebase.auth

import android.app.Activity
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.gson.Gson
import java.util.Base64
import java.util.UUID

/** A provider's user: its subject (the stable user id), e-mail and names. */
data class ProviderUser(val subject: String, val email: String?, val firstName: String?, val lastName: String?)

class FirebaseAuth private constructor() {
    /** Signs in through [provider]'s page, which [activity] opens. */
    fun startActivityForSignInWithProvider(activity: Activity, provider: OAuthProvider): Task<AuthResult> {
        val user = users[provider.providerId]
            ?: return Tasks.forException(IllegalStateException("The web operation was canceled by the user."))
        val name = listOfNotNull(user.firstName, user.lastName).joinToString(" ").takeIf { "name" in provider.scopes && it.isNotEmpty() }
        val claims = mapOf("iss" to "https://appleid.apple.com", "aud" to activity.packageName, "sub" to user.subject) +
            listOfNotNull(user.email?.takeIf { "email" in provider.scopes }?.let { "email" to it })
        val idToken = listOf(Gson().toJson(mapOf("alg" to "RS256")), Gson().toJson(claims), UUID.randomUUID().toString())
            .joinToString(".") { Base64.getUrlEncoder().withoutPadding().encodeToString(it.toByteArray()) }
        val profile = object : UserInfo { override val displayName = name }
        return Tasks.forResult(object : AuthResult {
            override val user = object : FirebaseUser {
                override val displayName = name
                override val providerData = listOf<UserInfo>(this, profile)
            }
            override val additionalUserInfo = object : AdditionalUserInfo { override val profile: Map<String, Any> = claims }
            override val credential = OAuthCredential(provider.providerId, idToken, "apple-" + UUID.randomUUID())
        })
    }

    companion object {
        val users = mutableMapOf<String, ProviderUser>()
        private val instance = FirebaseAuth()

        @JvmStatic
        fun getInstance(): FirebaseAuth = instance
    }
}

/** A federated provider ("apple.com") and the scopes asked of it. */
class OAuthProvider private constructor(val providerId: String, val scopes: List<String>) {
    class Builder(private val providerId: String) {
        private var scopes = listOf<String>()

        fun setScopes(scopes: List<String>): Builder = apply { this.scopes = scopes }

        fun build() = OAuthProvider(providerId, scopes)
    }

    companion object {
        @JvmStatic
        fun newBuilder(providerId: String) = Builder(providerId)
    }
}
