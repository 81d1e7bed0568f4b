package app.placedetails

import cloud.fenvatia.notifyme.base.navigation.to.Main
import cloud.fenvatia.notifyme.placedetails.ui.PlaceDetailsActivity

class NavigateHomeAction(
   val activity: PlaceDetailsActivity
) : () -> Unit {
    override fun invoke() {
        activity.navigator.navigate(Main(
            Main.Page.Home()
        ))
    }
}
