package app.profile.export

import android.view.Menu
import android.view.MenuItem
import androidx.fragment.app.FragmentActivity
import cloud.fenvatia.notifyme.R
import ui.click.MenuActionListener

class ExportMenuProvider : MenuActionListener {

    var exportVisible: Boolean? = null
    lateinit var exportAction: () -> Any?

    /** Hides the export item until the screen shows it; [shareProfile] is what the item then runs. */
    fun hideShare(shareProfile: () -> Any?, fragmentActivity: FragmentActivity) {
        exportAction = shareProfile
        exportVisible = false
        fragmentActivity.invalidateOptionsMenu()
    }

    /** Shows the export item, which then runs [shareProfile] (the exported PDF is there). */
    fun enableExportMenu(shareProfile: () -> Any?, fragmentActivity: FragmentActivity) {
        exportAction = shareProfile
        exportVisible = true
        fragmentActivity.invalidateOptionsMenu()
    }

    override fun getMenuResId(): Int {
        return R.menu.menu_export_profile
    }

    override fun onMenuItemSelected(item: MenuItem?): Boolean {
        if (item?.itemId == R.id.menu_export_now) {
            exportAction()
        }
        return true
    }

    override fun onPrepareMenu(menu: Menu?) {
        val exportVisible = exportVisible
        val menuItem = menu?.findItem(R.id.menu_export_now)
        menuItem?.isVisible = exportVisible == true
    }
}
