/*
 * Adapts two untyped arguments into a view-model event, chosen by kind. Kind 0 treats them as a
 * country name code and a country code. Every other kind treats them as an OTP string and an
 * enable flag.
 */
package editprofile

import app.account.ChangeCountryPhone
import app.account.CheckOtp
import cloud.fenvatia.presentation.profile.ui.editprofile.EditProfileFragment

class ProfileCallbackLambda(
    private val fragment: EditProfileFragment,
    private val kind: Int,
) : (kotlin.Any?, kotlin.Any?) -> Unit {
    override fun invoke(
        first: Any?,
        second: Any?,
    ) {
        when (kind) {
            0 -> {
                // Both casts throw ClassCastException if the caller passes other types.
                val countryNameCode = first as String
                val countryCode = second as String
                fragment.viewModel.sendEvent(
                    ChangeCountryPhone(
                        countryNameCode,
                        countryCode,
                    ),
                )
                return
            }
            else -> {
                val otp = first as String
                val isEnable = second as Boolean
                // When isEnable is false, the OTP is dropped and no event is sent.
                if (isEnable) {
                    fragment.viewModel.sendEvent(
                        CheckOtp(
                            otp,
                        ),
                    )
                }
            }
        }
    }
}
