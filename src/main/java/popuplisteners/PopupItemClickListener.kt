package popuplisteners

import android.view.MenuItem
import androidx.appcompat.widget.PopupMenu
import cloud.fenvatia.notifyme.explore.selectcity.ui.CitySelectionFragment
import ui.FeedRow

/**
 * Kind 21: the city list's sort popup. The chosen item is checked and the cities load again in that order
 * (nearby when the nearby item, menu id 2131363136, is chosen; else alphabetical).
 */
class PopupItemClickListener(private val kind: Int, private val fragment: CitySelectionFragment, private val popup: PopupMenu) :
    PopupMenu.OnMenuItemClickListener {
    override fun onMenuItemClick(item: MenuItem): Boolean {
        item.isChecked = true
        fragment.whenViewModelReady(FeedRow(fragment, item.itemId == 2131363136, 6))
        popup.dismiss()
        return true
    }
}
