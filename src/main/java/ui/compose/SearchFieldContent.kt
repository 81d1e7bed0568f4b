/*
 * Replays CityRepositoryHelper.DecoratedTextField with arguments captured at construction,
 * including the MutableState<String> stored as trailingIcon and the suffix callback that takes a
 * String.
 */
package ui.compose

import app.compose.TextFieldConfig
import app.compose.TextFieldStyle
import citySelectionInjector.CacheEntry
import citySelectionInjector.ComposeHelpers
import citySelectionInjector.Composer
import citySelectionInjector.MutableState
import fields.CityRepositoryHelper

class SearchFieldContent(
    private val text: String,
    private val hint: String,
    private val value: TextFieldConfig,
    private val leadingIcon: TextFieldStyle,
    private val trailingIcon: MutableState<String>,
    private val keyboardOptions: CacheEntry,
    private val keyboardActions: Long,
    private val suffix: (String) -> Unit,
    private val flags: Int,
    private val flags2: Int
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changedFlag: Int) {
        // flags becomes the changed mask after bit 0 is set, so flags = 6 gives 7, while flags2 is
        // passed unchanged as the last argument; changedFlag is not used.
        val changed = ComposeHelpers.updateChangedFlags(flags or 1)
        CityRepositoryHelper.DecoratedTextField(
            text,
            hint,
            value,
            leadingIcon,
            trailingIcon,
            keyboardOptions,
            keyboardActions,
            suffix,
            composer,
            changed,
            flags2
        )
    }
}
