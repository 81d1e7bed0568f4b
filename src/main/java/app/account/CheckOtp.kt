/*
 * Profile event that wraps a single otp string value.
 */
package app.account

data class CheckOtp(val otp: String) : ProfileEvent()
