package app.prompt

/**
 * Told which button of an [InfoDialogFragment] was clicked (false: the primary one, true: the other). The dialog calls
 * [onDialogButtonClick]; the listeners override it under the names onConfirm, onAction or onResult, which the
 * defaults hand the click on to.
 */
interface ConfirmDialogListener {
    fun onDialogButtonClick(dialog: InfoDialogFragment, isPrimary: Boolean) = onConfirm(dialog, isPrimary)
    fun onConfirm(dialog: InfoDialogFragment, isPrimary: Boolean) = onAction(dialog, isPrimary)
    fun onAction(dialog: InfoDialogFragment, isPrimary: Boolean) = onResult(dialog, isPrimary)
    fun onResult(dialog: InfoDialogFragment, isPrimary: Boolean) {}
}

/** The listener type as [InfoDialogFragment] names it. */
typealias InfoDialogListener = ConfirmDialogListener
