package review

import app.compose2.ButtonLabel
import cloud.fenvatia.notifyme.R

/** The label of the report dialog's send button (MultiCaseLambda 11). */
object ComposeUtils4 {
    @JvmField val submitLabel = ButtonLabel(R.string.report_send)
}
