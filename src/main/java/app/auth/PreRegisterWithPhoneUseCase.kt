package app.auth

/** Sends a sign-up code to a phone number; fails with a [app.auth.error.RegistrationException]. */
interface PreRegisterWithPhoneUseCase {
    suspend fun preRegisterViaPhone(countryCode: String, phoneNumber: String): Result<Unit>
}
