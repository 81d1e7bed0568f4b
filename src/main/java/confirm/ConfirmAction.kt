package confirm

import runtime.MutableStateHolder

/** The radio list dialog's confirm button (app.flow.ContentLambda 1, kind 2): hands on the selected option and closes the dialog. */
class ConfirmAction(
    private val onConfirm: Function1<*, *>,
    private val selection: MutableStateHolder,
    private val dialogState: MutableStateHolder,
    private val kind: Int,
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (onConfirm as (Any?) -> Any?).invoke(selection.value)
        dialogState.value = false
    }
}
