/*
 * Carries a passkey credential result together with the challenge that requested it.
 */
package app.sociallogin.ui

import passkey.LoginCredentials

internal data class AssertionResponse(
    val result: Result<LoginCredentials>,
    val challenge: String
) : LoginEvent()
