/*
 * Zero-argument callback that dispatches one fixed action to the view model's store, chosen by id.
 * Ids 0 and 1 pick specific actions, and any other id falls back to IndexedClickListener.
 */
package app.auth.register

import kotlin.Function0
import kotlin.jvm.internal.Lambda

class RegisterEventLambda(private val viewModel: RegisterViewModel, private val id: Int) :
    Lambda<Unit>(0),
    Function0<Unit> {
    override fun invoke() {
        when (id) {
            0 -> {
                viewModel.dataFlow.dispatch(InfoDialogListener)
            }
            1 -> {
                viewModel.dataFlow.dispatch(AudioCallback)
            }
            else -> {
                viewModel.dataFlow.dispatch(IndexedClickListener)
            }
        }
    }
}
