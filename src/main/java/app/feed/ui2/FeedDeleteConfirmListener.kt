/*
 * Handles the answer of a delete confirmation dialog for one feed entry; on confirmation it
 * reports DELETE through the stored callback and closes both the dialog and the sheet beneath it.
 */
package app.feed.ui2

import app.feed.feedback.MuteSettingsSheet
import app.feed.mapper.ActionType
import app.prompt.ConfirmDialogListener
import app.prompt.InfoDialogFragment
import cloud.fenvatia.database.feed.model.Feed

class FeedDeleteConfirmListener(
    private val onAction: (Feed, ActionType) -> Unit,
    private val feed: Feed,
    private val sheet: MuteSettingsSheet
) : ConfirmDialogListener {

    /**
     * negativeAction true closes only the dialog, so the sheet stays open. The onAction(feed, ...)
     * call inside reaches the stored function, not this method, because its arguments are a Feed
     * and an ActionType.
     */
    override fun onAction(dialog: InfoDialogFragment, negativeAction: Boolean) {
        if (!negativeAction) {
            onAction(feed, ActionType.DELETE)
            dialog.dismiss()
            sheet.dismiss()
        } else {
            dialog.dismiss()
        }
    }
}
