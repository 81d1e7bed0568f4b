package ui.click

import android.view.Menu
import android.view.MenuItem
import app.ui.click.MenuActions

/** A screen's options menu under the names its providers write ([MenuActions] as the base screens call it). */
interface MenuActionListener : MenuActions {
    fun getMenuResId(): Int

    fun onMenuItemSelected(item: MenuItem?): Boolean

    fun onPrepareMenu(menu: Menu?)

    override fun getMenuRes(): Int = getMenuResId()

    override fun prepareMenu(menu: Menu) = onPrepareMenu(menu)

    override fun onMenuItemClick(item: MenuItem): Boolean = onMenuItemSelected(item)
}
