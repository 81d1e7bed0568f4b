package selection

import runtime.MutableStateHolder

/** A row (kind 0) or its radio button (kind 1) of the radio list dialog (app.flow.ContentLambda 1): [option] becomes the selection. */
class ContentClick(private val selection: MutableStateHolder, private val option: Any?, private val kind: Int) : () -> Unit {
    override fun invoke() {
        selection.value = option
    }
}
