/*
 * Completes a passkey login by sending the credentials with the challenge stored in the
 * AssertionResponse event.
 */
package app.sociallogin.ui

import passkey.LoginCredentials

internal class PasskeyLoginLambda(
    private val stateStore: SocialLoginStateStore,
    private val loginEvent: LoginEvent
) : suspend (LoginCredentials) -> Result<*> {
    override suspend fun invoke(creds: LoginCredentials): Result<*> {
        // Throws ClassCastException if the event is not an AssertionResponse.
        val challenge = (loginEvent as AssertionResponse).challenge
        return stateStore.passkeyLoginUseCase.loginWithPasskey(creds, challenge)
    }
}
