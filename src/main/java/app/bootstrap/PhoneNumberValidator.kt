package app.bootstrap

import android.util.Patterns

/**
 * The check of the phone number that the Facebook sign-up asks for (LoginWithFbMissingInfoFragment): whether the
 * entry is a phone number (6 to 15 digits), and the number without its separators when it had any.
 */
object PhoneNumberValidator {
    interface PhoneNumberValidationCallback {
        fun isValid(valid: Boolean)
        fun formattedPhoneNumber(phoneNumber: String)
        fun onError()
    }

    @JvmStatic
    fun validate(input: String, callback: PhoneNumberValidationCallback) {
        if (input.isBlank()) {
            callback.onError()
            callback.isValid(false)
            return
        }
        val number = input.filter { it.isDigit() || it == '+' }
        val valid = Patterns.PHONE.matcher(input).matches() && number.count { it.isDigit() } in 6..15
        callback.isValid(valid)
        if (valid && number != input) callback.formattedPhoneNumber(number)
    }
}
