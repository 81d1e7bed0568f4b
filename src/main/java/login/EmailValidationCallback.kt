/*
 * Receives a Boolean check result and records it in a shared Ref.BooleanRef. True sets the flag.
 * False falls back to validating the fragment's trimmed phone input against the selected country
 * name code, and clears the flag if that validation's first value is true.
 */
package login

import androidx.appcompat.widget.AppCompatEditText
import cloud.fenvatia.notifyme.auth.login.LoginWithFbMissingInfoFragment
import com.hbb20.CountryCodePicker
import kotlin.Unit
import kotlin.jvm.internal.Ref
import kotlin.text.trim
import app.bootstrap.PhoneNumberValidator

class EmailValidationCallback(
    val validFlag: Ref.BooleanRef,
    val fragment: LoginWithFbMissingInfoFragment
) : Function1<Boolean, Unit> {

    override fun invoke(p1: Boolean) {
        if (p1) {
            validFlag.element = true
        } else {
            fragment.run {
                val extractedText =
                    this.binding?.let { (it.footerView as AppCompatEditText).text }?.trim().toString()
                val code =
                    this.binding?.let { (it.contentView as CountryCodePicker).selectedCountryNameCode }
                val validationResult = PhoneNumberValidator.validate(
                    this.context,
                    extractedText,
                    code
                )
                // If the validator's first value is false, the flag keeps whatever value it
                // already had.
                if (validationResult.first as Boolean) {
                    validFlag.element = false
                }
            }
        }
    }
}
