package otp

import auth.otp.NavigateToTalsaVia
import auth.otp.OtpNotAllowAccess
import auth.otp.OtpOutcome
import auth.otp.OtpScreenState
import auth.otp.OtpSignedUp

// The code-check store's state and outcomes (auth.otp) under the names OtpFragment reads them with.
typealias OtpState = OtpScreenState

/** The store's last outcome for the screen. */
val OtpScreenState.viewState: OtpOutcome? get() = event

/** A failed request: the snackbar shows [messageId], the alert's message. */
typealias OtpError = auth.otp.Error

val OtpError.messageId: Int get() = data.third

/** The code is right: on to the account details with the sign-up data. */
typealias OtpSuccess = NavigateToTalsaVia

/**
 * The outcomes that leave the screen, as the store's UiEvent.ListState names them: the social sign-up went through
 * (the fragment goes back to the auth flow), or the server refuses the account.
 */
object OtpRedirect {
    val CancelOtp: OtpOutcome = OtpSignedUp
    val NotAllowAccess: OtpOutcome = OtpNotAllowAccess
}
