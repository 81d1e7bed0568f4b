/*
 * Replays CityRepositoryHelper.SelectableChip with state captured at construction: three
 * MutableState<Boolean> objects, two DerivedState values, Long and Int values, a TextFieldStyle,
 * and a nested content lambda of the same (Composer, Int) shape as this class.
 */
package ui.compose

import app.compose.TextFieldStyle
import citySelectionInjector.ComposeHelpers
import citySelectionInjector.Composer
import citySelectionInjector.DerivedState
import citySelectionInjector.MutableState
import fields.CityRepositoryHelper

class SelectableChipContent(
    private val enabled: Boolean,
    private val selected: MutableState<Boolean>,
    private val hovered: MutableState<Boolean>,
    private val pressed: MutableState<Boolean>,
    private val shape: DerivedState<*>,
    private val borderShape: DerivedState<*>,
    private val container: Long,
    private val outline: Int,
    private val background: TextFieldStyle,
    private val content: (Composer, Int) -> Unit,
    private val flags: Int,
    private val flags2: Int
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changedFlag: Int) {
        // The mask comes from flags with bit 0 set, not from changedFlag, and flags2 goes through
        // as the final argument; for example, flags = 0 and flags2 = 3 give 1 before
        // updateChangedFlags and 3 respectively.
        val changed = ComposeHelpers.updateChangedFlags(flags or 1)
        CityRepositoryHelper.SelectableChip(
            enabled,
            selected,
            hovered,
            pressed,
            shape,
            borderShape,
            container,
            outline,
            background,
            content,
            composer,
            changed,
            flags2
        )
    }
}
