/*
 * Bundles the pre-registration use cases and the OTP cooldown repository with a
 * RegisterScreenState built from the given context, which RegisterViewModel exposes.
 */
package app.auth.register

import android.content.Context
import app.auth.OtpCooldownRepository
import app.auth.PreRegisterWithEmailUseCase
import app.auth.PreRegisterWithPhoneUseCase

class RegisterStateHolder(
    context: Context,
    val preRegisterWithPhoneUseCase: PreRegisterWithPhoneUseCase,
    val preRegisterWithEmailUseCase: PreRegisterWithEmailUseCase,
    val getOTPTimeLeftUseCase: OtpCooldownRepository,
) {
    val state = RegisterScreenState(context)
}
