/*
 * Handles clicks on ReportDialog's two views. Action 0 builds an updated feed from the dialog's
 * selected report type and hands it to the dialog's callback.
 */
package app.feed.feedback

import app.common.DateTimeDefaults
import app.util.TimeUtils
import app.weltatec.browser.ComponentGroupItem
import cloud.fenvatia.database.feed.model.Report
import android.view.View

class ReportClickListener(
    private val dialog: ReportDialog,
    private val action: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        // Action 0 stores the chosen report, any other action just closes the dialog
        when (action) {
            0 -> {
                // With no selected type the click is ignored and the dialog stays open.
                dialog.selectedReportType?.let { selectedReportType ->
                    val dateTimeConfig = DateTimeDefaults
                    // copy leaves dialog.feed unchanged; type is the selection's value, and
                    // createdAt is the current time in the yyyy-MM-dd HH:mm:ss pattern.
                    val updatedFeed = dialog.feed.copy(
                        report = Report(
                            type = selectedReportType.value,
                            message = dialog.provider.getString2(selectedReportType.text),
                            createdAt = ComponentGroupItem.formatDate(TimeUtils.now(), "yyyy-MM-dd HH:mm:ss")
                        )
                    )
                    // The callback runs before dismiss and receives the dialog as its first
                    // argument.
                    dialog.onSendClick(dialog, updatedFeed)
                    dialog.dismiss()
                }
            }

            else -> dialog.dismiss()
        }
    }
}
