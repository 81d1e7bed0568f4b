/*
 * Records when an OTP with a given id was created, with a readable toString.
 */
package app.otp

import java.util.Date

data class OtpTimestampEntity(

    val otpId: String,

    val createdAt: Date
) {

    override fun toString(): String {
        return "OTPTimestampEntity(id=$otpId, date=$createdAt)"
    }
}
