package app.auth

import cloud.fenvatia.component.auth.data.remote.model.register.SocialSignUpRequest

/** Signs in with a Facebook, Google or Apple token, signing up with [signUpRequest] when the account is new. */
interface SocialLoginUseCase {
    suspend fun loginWithSocial(token: String?, id: String?, provider: Int, signUpRequest: SocialSignUpRequest?): Result<Unit?>
}
