package app.ui.click

import android.view.Menu
import android.view.MenuItem

/** The options menu a screen gives its base activity or fragment: its resource, its state and its clicks. */
interface MenuActions {
    fun getMenuRes(): Int

    fun prepareMenu(menu: Menu)

    fun onMenuItemClick(item: MenuItem): Boolean
}
