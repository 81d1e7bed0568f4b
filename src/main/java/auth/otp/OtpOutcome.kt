package auth.otp

/** What the code-check state store tells its screen: go on to the account details, or show an error. */
abstract class OtpOutcome

/** The sign-up through a social login went through: on to the app. */
data object OtpSignedUp : OtpOutcome()

/** The server refuses the account: the not-allowed screen. */
data object OtpNotAllowAccess : OtpOutcome()

/** What the code-check screen asks its state store to do. */
abstract class OtpAction {
    /** Read the sign-up data the screen was opened with. */
    data class Initialize(val savedState: android.os.Bundle?) : OtpAction()

    /** Send (again) the code to the email or phone number. */
    data object RequestCode : OtpAction()

    /** Check the entered code. */
    data object VerifyCode : OtpAction()
}

/** The code-check screen started (sent before the [SetupIntent] with its arguments). */
data object SetupEvent : OtpAction()
