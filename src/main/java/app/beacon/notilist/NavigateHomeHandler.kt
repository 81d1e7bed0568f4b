/*
 * Navigates the fragment to Main's Home page when the payload, read as a Number and truncated to
 * Int, is 0; a null payload throws.
 */
package app.beacon.notilist

import cloud.fenvatia.notifyme.base.navigation.to.Main
import cloud.fenvatia.notifyme.features.main.beacon.ui.BeaconNotiListFragment

class NavigateHomeHandler(private val fragment: BeaconNotiListFragment) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        val id = (p1 as Number).toInt()
        if (id == 0) {
            fragment.navigationController.navigate(Main(Main.Page.Home()))
        }
    }
}
