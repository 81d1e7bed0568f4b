package app.auth

/** Asks the server to send a password reset to [email]. */
interface ForgotPasswordUseCase {
    suspend fun forgotPassword(email: String): Result<Unit>
}
