/*
 * Keeps a bottom navigation menu's checked item in step with navigation. On each destination
 * change it checks every menu item whose id matches the new destination or one of its parent
 * graphs. The view is held weakly, and once it is gone the listener removes itself from
 * navController.
 */
package app.navigation2

import android.os.Bundle
import app.navigation.NavController
import app.navigation.NavDestination
import app.navigation.OnDestinationChangedListener
import com.google.android.material.bottomnavigation.BottomNavigationView
import java.lang.ref.WeakReference

class BottomNavMenuListener(val menuRef: WeakReference<BottomNavigationView?>, val navController: NavController) : OnDestinationChangedListener {

    override fun onDestinationChanged(controller: NavController, destination: NavDestination, arguments: Bundle?) {
        val navigationView = menuRef.get()
        // Once the view has been collected, the listener unregisters so it is not called again for
        // a view that no longer exists.
        if (navigationView == null) {
            navController.removeOnDestinationChangedListener(this)
            return
        }
        val menu = navigationView.getMenu()
        val size = menu.size()
        for (i in 0 until size) {
            val item = menu.getItem(i)
            val itemId = item.getItemId()
            var node: NavDestination? = destination
            var id: Int
            // Walk up the destination hierarchy looking for the menu item's id
            do {
                id = node!!.id
                if (id == itemId) break
                node = node.parent
            } while (node != null)
            // This check is needed because the loop can also end by running out of parents,
            // leaving id as the root's id; items that do not match are not unchecked here.
            if (id == itemId) {
                item.setChecked(true)
            }
        }
    }
}
