package click

import android.view.Menu
import android.view.MenuItem
import app.ui.click.MenuActions
import cloud.fenvatia.notifyme.R

/** The home screen's options menu (menu main): its filter item runs [onFilterClick]. */
class ClickMenuProvider(private val onFilterClick: () -> Unit) : MenuActions {
    override fun getMenuRes(): Int = R.menu.main

    override fun prepareMenu(menu: Menu) {}

    override fun onMenuItemClick(item: MenuItem): Boolean {
        if (item.itemId != R.id.filter_action) return false
        onFilterClick()
        return true
    }
}
