// The filter row's composed modifier (FilterItemContent): the whole row toggles its category like the row's
// checkbox does, selecting through onSelect and clearing through onUnselect.
package callbacks

import androidx.compose.foundation.selection.toggleable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import model.FilterItem

@Suppress("UNUSED_PARAMETER")
class SelectionToggle(
    private val selected: Boolean,
    private val onSelect: (Int) -> Unit,
    private val item: FilterItem,
    private val onUnselect: (Int) -> Unit,
    kind: Int,
) : Function3<Modifier, Composer, Int, Modifier> {
    override fun invoke(modifier: Modifier, composer: Composer, changed: Int): Modifier =
        modifier.toggleable(selected) { if (it) onSelect(item.id) else onUnselect(item.id) }
}
