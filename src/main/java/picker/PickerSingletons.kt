// The Compose compiler's singleton button labels of the home filter's list page (MultiCaseLambda 8: its clear and apply
// buttons), as the lowered content lambdas ((RowScope, Composer, Int) -> Unit) that the buttons take.
package picker

import app.compose2.ButtonLabel
import cloud.fenvatia.notifyme.R

object PickerSingletons {
    @JvmField val clearLabel = ButtonLabel(R.string.clear)
    @JvmField val applyLabel = ButtonLabel(R.string.action_apply)
}
