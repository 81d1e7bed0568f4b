package app.auth

import cloud.fenvatia.component.auth.data.remote.model.register.CheckOtpRequestModel

/** Checks a one-time code sent to a phone or email; fails with an [app.auth.error.ApiException]. */
interface CheckOtpUseCase {
    suspend fun checkOtp(model: CheckOtpRequestModel): Result<Unit?>
}
