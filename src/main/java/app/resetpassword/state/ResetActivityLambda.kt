/*
 * Runs one reset-screen action chosen by kind: kind 0 navigates to a new entry and finishes the
 * activity, and any other kind returns the view model factory.
 */
package app.resetpassword.state

import cloud.fenvatia.notifyme.base.navigation.to.Entry
import cloud.fenvatia.presentation.auth.ui.resetpassword.ResetPasswordActivity

class ResetActivityLambda(
    private val activity: ResetPasswordActivity,
    private val kind: Int,
) : Function0<Any> {
    override operator fun invoke(): Any = when (kind) {
        // Kind 0 returns Unit, the result of finish.
        0 -> {
            // Reading the navigator fails fast when it was never injected.
            activity.navigator
            Entry(null).navigate(activity)
            activity.finish()
        }
        else -> activity.viewModelFactory
    }
}
