package handlers

import callbacks.SubmitCallback
import platform.SoftwareKeyboard

/** The submit button of an edit-profile page (ComposeScreenLambda): the keyboard closes, then the page submits. */
class SubmitLambda(
    @Suppress("UNUSED_PARAMETER") kind: Int,
    private val keyboard: SoftwareKeyboard?,
    private val onSubmit: SubmitCallback,
) : () -> Unit {
    override fun invoke() {
        keyboard?.hide()
        onSubmit()
    }
}
