// The composable singletons of the reset-password screen (ComposeHelpers.SubmitScreen): backIcon is its top row's
// IconButton content, the 20 dp "Back" arrow (app.notify.ui2.BackIconContent).
package resetui

import app.notify.ui2.BackIconContent

object ResetComposables {
    @JvmField
    val backIcon: BackIconContent = BackIconContent.INSTANCE
}
