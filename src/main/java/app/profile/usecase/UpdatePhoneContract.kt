package app.profile.usecase

/** Changes the account's phone number, confirmed with the code sent to it; fails with an [api.error.TypedException]. */
interface UpdatePhoneContract {
    suspend fun updatePhone(countryCode: String, phoneNumber: String, otp: String): Result<Unit>
}
