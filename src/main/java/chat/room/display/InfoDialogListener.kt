package chat.room.display

import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem

/**
 * The text selection menu of a message bubble (BubbleOtherDisplayItem): the platform's own selection actions (copy,
 * select all), with nothing added.
 */
class InfoDialogListener : ActionMode.Callback {
    override fun onCreateActionMode(mode: ActionMode, menu: Menu): Boolean = true
    override fun onPrepareActionMode(mode: ActionMode, menu: Menu): Boolean = false
    override fun onActionItemClicked(mode: ActionMode, item: MenuItem): Boolean = false
    override fun onDestroyActionMode(mode: ActionMode) {}
}
