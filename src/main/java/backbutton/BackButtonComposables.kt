// The composable singletons of the back button (ComposeHelpers.BackButton): icon is the IconButton's content, the
// "back" chevron (app.badge.BackIconContent).
package backbutton

import app.badge.BackIconContent

object BackButtonComposables {
    @JvmField
    val icon: BackIconContent = BackIconContent.backIconLambda
}
