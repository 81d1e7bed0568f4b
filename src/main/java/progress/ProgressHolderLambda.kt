package progress

import runtime.MutableStateHolder

/** The radio list dialog's dismiss button (app.flow.ContentLambda 1, kind 3): the dialog's shown state goes off. */
class ProgressHolderLambda(private val state: MutableStateHolder, private val kind: Int) : () -> Unit {
    override fun invoke() {
        state.value = false
    }
}
