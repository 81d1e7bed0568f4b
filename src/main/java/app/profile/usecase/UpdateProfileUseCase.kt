package app.profile.usecase

import app.profile.model.OtpCode

/** Confirms the pending profile change with the entered code; fails with an [api.error.TypedException]. */
interface UpdateProfileUseCase {
    suspend fun updateProfile(updateProfileRequest: OtpCode): Result<Unit>
}
