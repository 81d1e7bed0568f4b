package app.backhandler

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import app.weltatec.browser.BrowserScreenMetadata
import runtime.MutableStateHolder

/**
 * Item content of the component browser's group list (pelnolix.ActionLambda 4, `items(entries)` over a grouped map):
 * row [index] shows its group's name and how many entries it holds; a click makes it the browser's current group
 * (as compose.lambdas.ActionLambda 5 updates the metadata) and runs [onClick].
 */
class GroupItemContent(
    private val entries: List<Map.Entry<*, *>>,
    private val state: MutableStateHolder,
    private val onClick: () -> Unit,
    private val changed: Int,
) : Function4<Any?, Int, Composer, Int, Unit> {
    override fun invoke(scope: Any?, index: Int, composer: Composer, flags: Int) {
        val entry = entries[index]
        Y.ComposeValues.call(composer) { GroupRow(entry.key.toString(), (entry.value as? Collection<*>)?.size ?: 0) }
    }

    @Composable
    private fun GroupRow(group: String, count: Int) {
        Row(Modifier.fillMaxWidth().testTag("GroupItem").clickable {
            (state.value as? BrowserScreenMetadata)?.let { state.value = it.copy(currentGroup = group) }
            onClick()
        }.padding(16.dp)) {
            Text(group, Modifier.weight(1f), style = MaterialTheme.typography.bodyLarge)
            Text(count.toString(), style = MaterialTheme.typography.bodyMedium, color = MaterialTheme.colorScheme.outline)
        }
        HorizontalDivider()
    }
}
