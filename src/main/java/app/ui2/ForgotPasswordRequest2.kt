package app.ui2

import app.auth2.ActionHandler
import app.forgot.ForgotAction
import app.forgot.ForgotStep

/**
 * A lambda that passes a fixed action, chosen by index, to the handler.
 */
class ForgotPasswordRequest2(val handler: ActionHandler, val index: Int) : () -> Unit {
    override fun invoke() {
        when (this.index) {
            0 -> { handler(ForgotAction.INSTANCE) }
            1 -> { handler(ForgotStep.FIFTH) }
            2 -> { handler(ForgotStep.FOURTH) }
            else -> { handler(ForgotStep.SECOND) }
        }
    }
}
