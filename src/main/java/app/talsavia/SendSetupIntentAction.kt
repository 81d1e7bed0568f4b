/*
 * Dispatches the fragment's arguments, possibly null, to the view model's store as a SetupIntent.
 */
package app.talsavia

import cloud.fenvatia.presentation.auth.ui.registeraccontdetail.TalsaViaFragment

class SendSetupIntentAction(
    val viewModel: TalsaViaViewModel,
    val fragment: TalsaViaFragment,
) {
    operator fun invoke() {
        viewModel.stateHolder.dispatch(SetupIntent(fragment.arguments))
    }
}
