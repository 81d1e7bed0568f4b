package events

import app.compose2.ButtonLabel
import cloud.fenvatia.notifyme.R

/** The label of the empty events list's button that loads the list again (notify/ui2 ComposeContentLambda 4). */
object ListEmptyIcon {
    @JvmField
    val content = ButtonLabel(R.string.label_refresh_request)
}
