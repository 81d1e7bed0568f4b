/*
 * Turns the dialog's two radio-group choices into a mute duration and a mute scope, stores both on
 * the owner's feed, passes the feed to onMuteClick and then closes the dialog.
 */
package app.feed.feedback

import android.view.View
import android.widget.RadioButton
import app.feed.mapper.MuteDuration
import app.feed.mapper.MuteScope

// mode 0 applies the chosen mute settings, any other mode only dismisses the dialog
class MuteDialogClickListener(owner: MuteDialog, private val mode: Int) : View.OnClickListener {
    private val owner: MuteDialog

    init {
        this.owner = owner
    }

    override fun onClick(view: View) {
        if (mode == 0) {
            val feed = owner.feed
            val duration = owner.binding?.run {
                // The index is the checked button's place among the group's children, so 0 to 2
                // follow layout order. With nothing checked, no view is found, the index is -1 and
                // the value falls to 0, as it also does when binding is null.
                when (durationGroup.indexOfChild(durationGroup.findViewById<RadioButton>(durationGroup.checkedRadioButtonId))) {
                    0    -> MuteDuration.MUTE_FOR_ONE_HOUR.item
                    1    -> MuteDuration.MUTE_FOR_ONE_DAY.item
                    2    -> MuteDuration.MUTE_UNTIL_TURN_BACK.item
                    else -> 0
                }
            } ?: 0
            feed.mute = duration
            val muteType = owner.binding?.run {
                when (muteTypeGroup.indexOfChild(muteTypeGroup.findViewById<RadioButton>(muteTypeGroup.checkedRadioButtonId))) {
                    0    -> MuteScope.ALL_NOTIFICATIONS.item
                    1    -> MuteScope.GENERAL.item
                    2    -> MuteScope.EVENTS.item
                    else -> 0
                }
            } ?: 0
            feed.muteType = muteType
            // onMuteClick must be set before a mode 0 click, or the !! throws before dismiss runs.
            owner.onMuteClick!!(owner, feed)
            owner.dismiss()
        } else owner.dismiss()
    }
}
