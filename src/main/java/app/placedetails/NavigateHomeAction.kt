/*
 * Zero-argument action that, when invoked, navigates the held activity to the Home page of Main.
 */
package app.placedetails

import cloud.fenvatia.notifyme.base.navigation.to.Main
import cloud.fenvatia.notifyme.placedetails.ui.PlaceDetailsActivity

class NavigateHomeAction(
   val activity: PlaceDetailsActivity
) : () -> Unit {
    override fun invoke() {
        Main(
            Main.Page.Home()
        ).navigate(activity)
    }
}
