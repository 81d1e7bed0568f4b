package app.bootstrap

import android.content.Context

/**
 * The check of the phone number that the Facebook sign-up asks for (LoginWithFbMissingInfoFragment, through
 * login.EmailValidationCallback): O4's validateNumber under the name the login lambdas call.
 */
object PhoneNumberValidator {
    /** Whether [number] is wrong for the country [countryNameCode], and the number in E.164. */
    @JvmStatic
    fun validate(context: Context?, number: String, countryNameCode: String?): Pair<Boolean, String> =
        O4.PhoneNumberValidator.validateNumber(context!!, number, countryNameCode)
}
