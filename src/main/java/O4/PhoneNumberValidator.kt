// App code that R8 moved into the library package O4: the profile form's checks of an email address and of a
// phone number (with libphonenumber, for the country picked in the form's CountryCodePicker).
package O4

import android.content.Context
import android.util.Patterns
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil

object PhoneNumberValidator {
    /** Hands [callback] whether [email] is a well-formed address. */
    @JvmStatic
    fun checkEmail(email: String, callback: (Boolean) -> Unit) {
        callback(Patterns.EMAIL_ADDRESS.matcher(email).matches())
    }

    /**
     * Whether [number] is wrong for the country [countryNameCode] (ISO code): first is true when it is not a valid
     * number there (the entry shows an error), second the number in E.164 when it parses.
     */
    @JvmStatic
    fun validateNumber(context: Context, number: String, countryNameCode: String?): Pair<Boolean, String> {
        val util = PhoneNumberUtil.createInstance(context)
        return runCatching {
            val parsed = util.parse(number, countryNameCode)
            !util.isValidNumber(parsed) to util.format(parsed, PhoneNumberUtil.PhoneNumberFormat.E164)
        }.getOrDefault(true to number)
    }
}
