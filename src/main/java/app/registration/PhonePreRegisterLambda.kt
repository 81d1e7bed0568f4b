/*
 * Runs the phone sign-up step: it looks up the cooldown for the combined number, then either ends
 * early or has the view model send the code.
 */
package app.registration

import He.G_2
import androidx.lifecycle.T_2
import androidx.lifecycle.k
import util.CursorUtil

internal class PhonePreRegisterLambda(
    private val viewModel: RegistrationViewModel,
    private val countryCode: String,
    private val phoneNumber: String,
    private val liveData: T_2<Result<String>>,
) {
    suspend fun invoke(scope: G_2) {
        // The key is plain concatenation, so "+1" and "5550100" give "+15550100".
        val numberKey = countryCode + phoneNumber
        val timeLeft = viewModel.getOTPTimeLeftUseCase.remainingCooldown(numberKey)
        // A null time goes straight to sending; a time passing CursorUtil's check yields an
        // empty-string success without sending.
        if (timeLeft != null && CursorUtil.isCooldownElapsed(timeLeft)) {
            liveData.k(Result.success(""))
            return
        }

        viewModel.preRegisterPhone(countryCode, phoneNumber, liveData)
    }
}
