package app.auth

import cloud.fenvatia.component.auth.data.remote.model.password.ResetPasswordRequest

/** Sets a new password with the code of a password reset. */
interface ResetPasswordUseCase {
    suspend fun resetPassword(request: ResetPasswordRequest): Result<Unit>
}
