/*
 * Sends two setup actions to the OtpViewModel action store in a fixed order.
 */
package auth.otp

import cloud.fenvatia.presentation.auth.ui.otp.OtpFragment

class SendSetupIntent(private val viewModel: OtpViewModel, private val fragment: OtpFragment) {
    fun run() {
        // SetupEvent goes first, then SetupIntent with the fragment's arguments.
        viewModel.actionStore.send(SetupEvent)
        viewModel.actionStore.send(SetupIntent(fragment.arguments))
    }
}
