package rating

import app.compose2.ButtonLabel
import cloud.fenvatia.notifyme.R

/** The label of the review dialog's confirm button (notify/ui2 ComposeContentLambda 7). */
object ReviewEmptyState {
    @JvmField
    val content = ButtonLabel(R.string.confirm)
}

/** The label of the rating sheet's submit button (notify/ui2 ComposeContentLambda's last kind). */
object RatingEmptyState {
    @JvmField
    val content = ButtonLabel(R.string.action_submit)
}
