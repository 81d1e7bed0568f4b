/*
 * Handles clicks on RateDialog's two views. Action 0 builds an updated feed from the dialog's
 * current selection and hands it to the dialog's callback.
 */
package app.feed.feedback

import app.common.DateTimeDefaults
import app.util.TimeUtils
import app.weltatec.browser.ComponentGroupItem
import cloud.fenvatia.database.feed.model.Rate
import android.view.View

class RateDialogClickListener(
    private val dialog: RateDialog,
    private val action: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        // Action 0 stores the chosen rate, any other action just closes the dialog
        when (action) {
            0 -> {
                // With no selected rate the click is ignored and the dialog stays open.
                dialog.selectedRate?.let { selectedRate ->
                    val dateTimeConfig = DateTimeDefaults
                    // copy leaves dialog.feed unchanged and only the new feed reaches the
                    // callback; star truncates the float, so 4.0 becomes 4, and createdAt is the
                    // current time in the yyyy-MM-dd HH:mm:ss pattern.
                    val updatedFeed = dialog.feed.copy(
                        rate = Rate(
                            star = selectedRate.value.toInt(),
                            message = dialog.provider.getString2(selectedRate.text),
                            createdAt = ComponentGroupItem.formatDate(TimeUtils.now(), "yyyy-MM-dd HH:mm:ss")
                        )
                    )
                    // The callback runs before dismiss and receives the dialog as its first
                    // argument.
                    dialog.onRateClick(dialog, updatedFeed)
                    dialog.dismiss()
                }
            }

            else -> dialog.dismiss()
        }
    }
}
