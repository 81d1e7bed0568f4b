package app.auth.db

/** The DAO of the OTP send times (table otp_timestamp), under the name the sign-up code uses. */
typealias OtpTimestampDao = app.otp.OtpTimestampRepository
