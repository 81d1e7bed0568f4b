package app.auth

import passkey.LoginCredentials

/** Signs in with a passkey assertion for the server's challenge [sessionId]. */
interface PasskeyLoginUseCase {
    suspend fun loginWithPasskey(credentials: LoginCredentials, sessionId: String): Result<Unit>
}
