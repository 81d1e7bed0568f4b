/*
 * Shows three radio buttons in a horizontal row for answering an event with Going, Maybe or
 * NotGoing, using an inflated layout whose three buttons are checked at construction.
 * setOnActionSelected reports a click as one of those three actions. setAction sets the checked
 * state from a given action. The two work apart: a click only runs the callback, and the checked
 * state is kept in step only by calling setAction.
 */
package cloud.fenvatia.notifyme.features.pelnoLix.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.RadioButton
import androidx.viewbinding.ViewBindings
import binding.EventNotiActionBinding
import cloud.fenvatia.database.feed.model.event.PelnoLixAction
import cloud.fenvatia.notifyme.R

class PelnoLixActionView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    val binding: EventNotiActionBinding
    init {
        LayoutInflater.from(context).inflate(R.layout.event_noti_action, this)

        // Required views are looked up in turn; the id of the first missing one is reported
        var missingId = R.id.button_first
        var found: EventNotiActionBinding? = null
        val firstButton = ViewBindings.findChildViewById<RadioButton>(this, R.id.button_first)
        if (firstButton != null) {
            missingId = R.id.button_second
            val secondButton = ViewBindings.findChildViewById<RadioButton>(this, R.id.button_second)
            if (secondButton != null) {
                missingId = R.id.button_third
                val thirdButton = ViewBindings.findChildViewById<RadioButton>(this, R.id.button_third)
                if (thirdButton != null) {
                    found = EventNotiActionBinding(this, firstButton, secondButton, thirdButton)
                }
            }
        }
        binding = found
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(missingId))
        // Set after inflation. A missing button has already thrown by this point.
        orientation = HORIZONTAL
    }

    /**
     * Returns this view itself.
     */
    fun getContainerView(): View = this

    /**
     * Replaces any earlier click listeners on the three buttons. Whatever the callback returns is
     * ignored. The Unselected action is never reported from here.
     */
    fun setOnActionSelected(callback: (PelnoLixAction) -> Any?) {
        with(binding) {
            firstButton.setOnClickListener { callback(PelnoLixAction.Going) }
            secondButton.setOnClickListener { callback(PelnoLixAction.Maybe) }
            thirdButton.setOnClickListener { callback(PelnoLixAction.NotGoing) }
        }
    }
    /**
     * Each branch clears the other buttons before checking its own, so at most one of the three
     * stays checked. For example, Maybe leaves only the second button checked. Unselected unchecks
     * all three.
     */
    fun setAction(action: PelnoLixAction) {
        when(action) {
            PelnoLixAction.Going -> with(binding) {
                secondButton.isChecked = false
                thirdButton.isChecked = false
                firstButton.isChecked = true
            }
            PelnoLixAction.Maybe -> with(binding) {
                firstButton.isChecked = false
                thirdButton.isChecked = false
                secondButton.isChecked = true
            }
            PelnoLixAction.NotGoing -> with(binding) {
                firstButton.isChecked = false
                secondButton.isChecked = false
                thirdButton.isChecked = true
            }
            PelnoLixAction.Unselected -> with(binding) {
                firstButton.isChecked = false
                secondButton.isChecked = false
                thirdButton.isChecked = false
            }
        }
    }
    companion object {
        const val ZERO = 0
    }
}
