/*
 * Pairs the reset use case with one ResetPasswordState per store.
 */
package app.resetpassword.state

import app.auth.ResetPasswordUseCase

class ResetPasswordStateStore(
    val resetPasswordUseCase: ResetPasswordUseCase,
) {
    val state = ResetPasswordState()
}
