package app.ui.actions2

import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarResult

/**
 * A dialog a screen builds on its [DialogRepository] (createDialog { title; message; positiveAction { name; action } })
 * and shows through it (a SnackbarHostState): the title and message as the snack's text, the positive action as its action.
 */
class DialogRequest(private val host: SnackbarHostState) {
    var title: String? = null
    var message: String? = null
    private var positive: DialogAction? = null

    fun positiveAction(block: DialogAction.() -> Unit) {
        positive = DialogAction().apply(block)
    }

    suspend fun show() {
        val action = positive
        val result = host.showSnackbar(
            listOfNotNull(title, message).filter { it.isNotEmpty() }.joinToString("\n"),
            action?.name?.ifEmpty { null },
            duration = if (action != null) SnackbarDuration.Indefinite else SnackbarDuration.Short,
        )
        if (result == SnackbarResult.ActionPerformed) action?.action?.invoke()
    }
}

/** A dialog's button: its label and what a tap does. */
class DialogAction {
    var name: String = ""
    var action: () -> Unit = {}
}

fun SnackbarHostState.createDialog(block: DialogRequest.() -> Unit): DialogRequest = DialogRequest(this).apply(block)

/** Closes the dialog shown. */
fun SnackbarHostState.dismissDialog() {
    currentSnackbarData?.dismiss()
}
