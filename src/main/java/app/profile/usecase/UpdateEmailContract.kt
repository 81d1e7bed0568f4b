package app.profile.usecase

/** Changes the account's email, confirmed with the code sent to it; fails with an [api.error.TypedException]. */
interface UpdateEmailContract {
    suspend fun updateEmail(value: String, otp: String): Result<Unit>
}
