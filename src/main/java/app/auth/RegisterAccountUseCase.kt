package app.auth

/** Creates an account with an email and password. */
interface RegisterAccountUseCase {
    suspend operator fun invoke(
        email: String?,
        password: String?,
        firstName: String?,
        lastName: String?,
        referralCode: String?,
    ): Result<Unit>
}
