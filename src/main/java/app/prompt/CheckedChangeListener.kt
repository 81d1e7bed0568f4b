/*
 * Routes checked-state changes for two kinds of owner. Kind 0 passes the new state to an
 * OptionDialogFragment's checkedCallback. Any other kind treats the owner as a Chip, updates the
 * ChipSelector reached through the chip's holder, then passes the event to the chip's own
 * listener.
 */
package app.prompt

import android.widget.CompoundButton
import com.google.android.material.chip.Chip
import checkable.ChipSelector
import chipgroup.ChipHolder

/**
 * The owner is cast according to kind, so it must be an OptionDialogFragment for kind 0 and a Chip
 * for any other kind, or the cast throws.
 */
internal class CheckedChangeListener(private val owner: Any, private val kind: Int) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(button: CompoundButton, checked: Boolean) {
        when (kind) {
            0 -> {
                (owner as OptionDialogFragment).checkedCallback(checked)
                return
            }
            else -> {
                val chip = owner as Chip
                val holder = chip.s
                if (holder != null) {
                    val selector = (holder as ChipHolder).selector as ChipSelector
                    // The selector is notified only when the chosen checkChip or uncheckChip call
                    // returns true.
                    if (if (checked) selector.checkChip(chip) else selector.uncheckChip(chip, selector.defaultValue)) selector.notifyChanged()
                }
                val listener = chip.n
                if (listener != null) {
                    listener.onCheckedChanged(button, checked)
                    return
                }
                return
            }
        }
    }
}
