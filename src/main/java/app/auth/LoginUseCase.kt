package app.auth

/** Signs a user in with a user name (email or phone) and password, storing the session on success. */
interface LoginUseCase {
    suspend fun loginWithPassword(username: String, password: String): Result<Unit>
}
