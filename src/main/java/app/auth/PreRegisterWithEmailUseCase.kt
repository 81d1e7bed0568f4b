package app.auth

/** Sends a sign-up code to an email address; fails with a [app.auth.error.RegistrationException]. */
interface PreRegisterWithEmailUseCase {
    suspend fun preRegisterViaEmail(email: String, newsletterAccepted: Boolean? = null): Result<Unit>
}
