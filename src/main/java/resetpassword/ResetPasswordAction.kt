package resetpassword

import app.resetpassword.state.InitialNavData

/**
 * An action of the reset-password screen's store, handled by ProxyHandler.handleResetAction: the reset link's
 * user name and code ([ResetCodeReceived]), or [SubmitReset].
 */
interface ResetPasswordAction

/** The form is sent: the new password goes to the server with the link's code. */
object SubmitReset : ResetPasswordAction

typealias ResetCodeReceived = InitialNavData
