// Stand-in for com.google.firebase:firebase-auth (the registry doesn't serve it): the result of a sign-in through a
// provider (Sign in with Apple), with the members the app reads: the signed-in user, its provider profiles, the
// provider's profile claims, and the OAuth credential with its id token.
package com.google.firebase.auth

interface AuthResult {
    val user: FirebaseUser?
    val additionalUserInfo: AdditionalUserInfo?
    val credential: AuthCredential?
}

interface UserInfo {
    val displayName: String?
}

interface FirebaseUser : UserInfo {
    val providerData: List<UserInfo>
}

interface AdditionalUserInfo {
    val profile: Map<String, Any>?
}

open class AuthCredential(val provider: String)

class OAuthCredential(provider: String, val idToken: String?, val accessToken: String?) : AuthCredential(provider)
