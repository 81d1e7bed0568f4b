package io.sentry.android.core.internal.debugmeta

import android.content.Context
import io.michaelrocks.libphonenumber.android.NumberParseException
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil

// The app's phone number check (R8 placed it here): i tells whether a number is a valid phone
// number of the selected country, given as a region ("TH") or a calling code ("66", "+66").
class a_2(private val util: PhoneNumberUtil, private val country: String?) {

    constructor(context: Context, country: String?) : this(PhoneNumberUtil.createInstance(context), country)

    fun i(number: String?): Boolean {
        if (number.isNullOrEmpty()) return false
        val code = country.orEmpty().removePrefix("+")
        val region = code.toIntOrNull()?.let { util.getRegionCodeForCountryCode(it) } ?: code.uppercase()
        return try {
            util.isValidNumber(util.parse(number, region))
        } catch (e: NumberParseException) {
            false
        }
    }
}
