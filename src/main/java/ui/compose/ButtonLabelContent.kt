/*
 * Captures every argument of UiUtils.TextActionButton so the button can be composed again by
 * invoking this object with a composer. flags and flags3 go through unchanged in their slots,
 * while flags2 becomes the changed mask.
 */
package ui.compose

import app.ui.search.UiUtils
import citySelectionInjector.ComposeHelpers
import citySelectionInjector.Composer
import androidx.compose.ui.graphics.Color as ColorInt
import loginFragmentInjector.ShapeValue

class ButtonLabelContent(
    private val onClick: () -> Unit,
    private val flags: Int,
    private val text: String,
    private val value: Long,
    private val value2: Long,
    private val value3: Long,
    private val value4: ColorInt,
    private val modifier: ShapeValue,
    private val flags2: Int,
    private val flags3: Int
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changedFlag: Int) {
        // The incoming changedFlag is not used. flags2 with bit 0 set goes through
        // ComposeHelpers.updateChangedFlags, so flags2 = 4 reaches that call as 5.
        val changed = ComposeHelpers.updateChangedFlags(flags2 or 1)
        UiUtils.TextActionButton(
            onClick,
            flags,
            text,
            value,
            value2,
            value3,
            value4,
            modifier,
            composer,
            changed,
            flags3
        )
    }
}
