/*
 * Routes text changes from a form to validation. Kind 0 treats the text as an email and passes it
 * to PhoneNumberValidator.checkEmail, with a kind 0 PhoneValidationLambda as the callback. Any
 * other kind hands the text as a phone number to UiAnimator.onPhoneInputChanged.
 */
package profile

import D1.UiAnimator
import O4.PhoneNumberValidator
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import com.hbb20.CountryCodePicker

class ValidationDispatchLambda(
    private val allowNewImageInput: AppCompatEditText,
    private val allowPhoneInputEdit: AppCompatEditText,
    private val countryCodePicker: CountryCodePicker,
    private val hintLabel: AppCompatTextView,
    private val kind: Int,
) : (String) -> Unit {
    override fun invoke(arg: String) {
        when (kind) {
            0 -> {
                val email = arg
                PhoneNumberValidator.checkEmail(
                    email,
                    PhoneValidationLambda(
                        allowNewImageInput, hintLabel, allowPhoneInputEdit, email, countryCodePicker
                    )
                )
            }

            else -> {
                val phone = arg
                UiAnimator.onPhoneInputChanged(
                    allowNewImageInput, hintLabel, allowPhoneInputEdit, phone, countryCodePicker
                )
            }
        }
    }
}
