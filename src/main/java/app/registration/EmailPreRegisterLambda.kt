/*
 * Runs the email sign-up step: it asks the view model's cooldown repository about the address,
 * then either ends early or has the view model send the code.
 */
package app.registration

import He.G_2
import androidx.lifecycle.T_2
import androidx.lifecycle.k
import util.CursorUtil

internal class EmailPreRegisterLambda(
    private val viewModel: RegistrationViewModel,
    private val email: String,
    private val liveData: T_2<Result<String>>,
) {
    suspend fun invoke(scope: G_2) {
        val timeLeft = viewModel.getOTPTimeLeftUseCase.remainingCooldown(email)
        // A null time goes straight to sending; a time passing CursorUtil's check yields an
        // empty-string success without sending.
        if (timeLeft != null && CursorUtil.isCooldownElapsed(timeLeft)) {
            liveData.k(Result.success(""))
            return
        }

        viewModel.preRegisterEmail(email, liveData)
    }
}
