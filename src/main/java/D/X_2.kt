/*
 * Shows the priority page as a lazy list with one row per level. Each row reads the current
 * FilterPriorities from the shared state and shows whether its level is selected. A click on the
 * row or its checkbox stores a new FilterPriorities with that level added or removed. The state is
 * only ever replaced, never changed in place, so Compose picks up each click. Rows appear in the
 * order of levels.
 */
package D

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Checkbox
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.badge.FilterPriorities
import cloud.fenvatia.notifyme.R
import message.OptionItem

/**
 * The rows of the home filter's priority page (MultiCaseLambda 8's list, kind 13): one checkbox row per priority level;
 * a click puts the level's API value into or out of the page's [FilterPriorities] in [state].
 */
class X_2(val state: MutableState<Any?>, val kind: Int) : (LazyListScope) -> Unit {

    override fun invoke(scope: LazyListScope) {
        // Each item is one of the four pairs; destructuring gives the OptionItem level and its
        // label's string resource.
        scope.items(levels) { (level, label) ->
            val selected = (state.value as FilterPriorities).priorities
            val checked = level.value in selected
            // Uses checked as read in this composition. If the selection holds only URGENT's
            // value, clicking the Important row stores a set with both values.
            val toggle = { state.value = FilterPriorities(if (checked) selected - level.value else selected + level.value) }
            Row(Modifier.fillMaxWidth().clickable(onClick = toggle).padding(16.dp, 4.dp), verticalAlignment = Alignment.CenterVertically) {
                Text(stringResource(label), Modifier.weight(1f), style = MaterialTheme.typography.bodyLarge)
                // The checkbox ignores the boolean it receives and calls toggle, so the row and
                // the checkbox change the state the same way.
                Checkbox(checked, { toggle() })
            }
        }
    }

    private companion object {
        val levels = listOf(
            OptionItem.INFORMATIONAL to R.string.priority_informational,
            OptionItem.IMPORTANT to R.string.priority_important,
            OptionItem.URGENT to R.string.priority_urgent,
            OptionItem.EMERGENCY to R.string.priority_emergency,
        )
    }
}
