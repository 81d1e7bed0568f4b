/*
 * Restart body that re-renders one of two captured composables. The constructor used sets kind:
 * kind 0 casts value to AccountDetailState and calls accountDetails, and any other kind casts it
 * to EventEmitter and calls MediaSessionHelper.content. Both calls receive color and a changed
 * value derived from flags.
 */
package app.ui.composables

import app.talsavia.AccountDetailState
import events.EventEmitter
import runtime.Composer
import runtime.RuntimeHelpers
import barcode.AbstractBarcodeWriter

class ConditionalComposable : Function2<Composer, Int, Unit> {
    val kind: Int
    val color: Long
    val value: Any
    val flags: Int

    constructor(color: Long, emitter: EventEmitter, flags: Int) {
        kind = 1
        this.color = color
        value = emitter
        this.flags = flags
    }

    constructor(state: AccountDetailState, color: Long, flags: Int) {
        kind = 0
        value = state
        this.color = color
        this.flags = flags
    }

    override fun invoke(composer: Composer, i: Int) {
        val kind = this.kind
        when (kind) {
            0 -> {
                // Bit 0 is set in flags before updateChangedFlags, the same way in both branches,
                // and the incoming i is not read in either branch.
                val changed = RuntimeHelpers.updateChangedFlags(flags or 1)
                AbstractBarcodeWriter.accountDetails(value as AccountDetailState, color, composer, changed)
            }
            else -> {
                val changed = RuntimeHelpers.updateChangedFlags(flags or 1)
                val emitter = value as EventEmitter
                android.support.v4.media.session.MediaSessionHelper.content(color, emitter, composer, changed)
            }
        }
    }
}
