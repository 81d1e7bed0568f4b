/*
 * Handles the buttons of a mute action sheet. Index 0 only dismisses the sheet. Any other index
 * reads both radio groups and maps the checked button's position to a MuteDuration or MuteScope
 * item value, using 0 when no position matches. It then passes both values to the sheet's tertiary
 * callback and closes the sheet.
 */
package app.place.search

import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import app.feed.mapper.MuteDuration
import app.feed.mapper.MuteScope
import app.ui.binding.AlertStateBinding
import profile.ActionSheetFragment

class MuteDialogConfirmListener(private val dialog: ActionSheetFragment, val i: Int) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        when (i) {
            0 -> {
                dialog.dismiss()
            }
            else -> {
                // Stays 0 if the sheet has no AlertStateBinding, because return@with leaves only
                // this block; the callback still runs with the default.
                var selectedMuteTime = 0
                with(dialog) {
                    val muteTime = ((binding as AlertStateBinding?) ?: return@with).imageView as RadioGroup
                    val checkedRadioButtonId = muteTime.checkedRadioButtonId
                    val radioButton =
                        muteTime.findViewById<RadioButton>(checkedRadioButtonId)
                    // Position, not view id, picks the option. For example, the second child gives
                    // 1 and so MUTE_FOR_ONE_DAY. With nothing checked, findViewById gets -1 and
                    // returns null, indexOfChild gives -1, and the value stays 0.
                    val indexOfChecked = muteTime.indexOfChild(radioButton)
                    selectedMuteTime = when (indexOfChecked) {
                        0 -> MuteDuration.MUTE_FOR_ONE_HOUR.item
                        1 -> MuteDuration.MUTE_FOR_ONE_DAY.item
                        2 -> MuteDuration.MUTE_UNTIL_TURN_BACK.item
                        else -> 0
                    }
                }
                var selectedFilter = 0
                with(dialog) {
                    // The scope comes from the group bound as titleView, the same way the duration
                    // comes from imageView above.
                    val radioGroup = ((binding as AlertStateBinding?) ?: return@with).titleView as RadioGroup
                    val checkedRadioButtonId = radioGroup.checkedRadioButtonId
                    val radioButton =
                        radioGroup.findViewById<RadioButton>(checkedRadioButtonId)
                    val indexOfChecked = radioGroup.indexOfChild(radioButton)
                    selectedFilter = when (indexOfChecked) {
                        0 -> MuteScope.ALL_NOTIFICATIONS.item
                        1 -> MuteScope.GENERAL.item
                        2 -> MuteScope.EVENTS.item
                        else -> 0
                    }
                }

                with(dialog) {
                    // The callback receives the duration first and the scope second.
                    val function2 = tertiary as (Int?, Int) -> kotlin.Unit
                    function2(selectedMuteTime, selectedFilter)
                }
                dialog.dismiss()
            }
        }
    }
}
