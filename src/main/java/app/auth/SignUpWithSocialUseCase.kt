package app.auth

import cloud.fenvatia.component.auth.data.remote.model.register.SocialSignUpRequest

/** Creates an account from a social login's data; fails with an [app.auth.error.AuthFailure]. */
interface SignUpWithSocialUseCase {
    suspend fun signUp(request: SocialSignUpRequest?): Result<Unit?>

    suspend operator fun invoke(request: SocialSignUpRequest?): Result<Unit?> = signUp(request)
}
