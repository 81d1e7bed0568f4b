/*
 * Draws the list entry at entryIndex. The item scope and index are folded into the changed mask,
 * then the entry's fields and itemContent go to BeaconLogMapper.render unless the skip test
 * passes.
 */
package passkey.ui

import r8.*
import androidx.compose.foundation.lazy.LazyItemScope

import I6.BeaconLogMapper

import model.PasskeyListEntry

/**
 * Draws one passkey row.
 */
internal class PasskeyItemLambda(
    private val flags: Int,
    private val items: List<PasskeyListEntry>,
    private val itemContent: (Any?, Any?) -> Unit,
) : (LazyItemScope, Int, a0.m, Int) -> Unit {
    override fun invoke(itemScope: LazyItemScope, entryIndex: Int, composer: a0.m, changed: Int) {
        var changed = changed
        if ((changed and 6) == 0) {
            changed = changed or (if ((composer as a0.q_2).f(itemScope)) 4 else 2)
        }
        if ((changed and 48) == 0) {
            changed = changed or (if ((composer as a0.q_2).d(entryIndex)) 32 else 16)
        }
        // Mask 147 keeps bits 1, 2, 16 and 128, and only the value 146 (bits 2, 16 and 128 set,
        // bit 1 clear) lets A() decide; render runs whenever A() is false.
        if ((changed and 147) != 146 || !(composer as a0.q_2).A()) {
            val passkey = items[entryIndex]
            val itemKey = passkey.key
            val entryInfo = passkey.info
            val passkeyId = entryInfo.id
            // 458752 is 0x70000, so only the flags bits 0x70 survive, moved up to 0x70000; for
            // example, flags 0x30 becomes 0x30000.
            BeaconLogMapper.render(
                itemKey,
                passkey.label,
                passkeyId,
                entryInfo.text,
                passkey.selected,
                itemContent,
                composer,
                (flags shl 12) and 458752,
            )
        } else {
            (composer as a0.q_2).O()
        }
    }
}
