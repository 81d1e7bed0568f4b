package handlers

import app.talsavia.TalsaViaViewModel

/**
 * A screen callback that R8 merged under this name ([kind] 17: the account-detail form's intents, which
 * forgotpassword.ScreenContentLambda 2 hands to its form): the intent goes to [viewModel]'s store.
 */
class ViewModelCallback(private val viewModel: Any?, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(intent: Any?) {
        (viewModel as TalsaViaViewModel).stateHolder.dispatch(intent!!)
    }
}
