// R8 name of the card content of app.ui.search's ChatMessageItem (the ColumnScope lambda its Card composes): the
// message's place, title, text and date, and a progress bar while more of this message loads (MessageItemState).
package g9

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.actions.ActionCallback
import app.actions.ActionItem
import app.events.ItemRenderer
import home.ui.MediaPlayerState
import home.ui.MessageItemState
import message.Message
import java.text.DateFormat

/**
 * Of the values it holds, invoke reads only the message and the item state; the message decides
 * what the card shows and the state decides whether the loading bar appears.
 */
class m(
    private val message: Message, private val state: MessageItemState, private val action: ActionItem,
    private val changed: Int, private val eventAction: ActionCallback, private val mediaPlayerState: MediaPlayerState,
    private val mediaAction: ItemRenderer,
) : Function3<Any?, Composer, Int, Unit> {
    /**
     * The column scope and flags are not read. The bar shows only when the state's
     * moreLoadingItemId equals this message's id: ids 7 and 7 show it, 7 and 8 do not.
     */
    override fun invoke(scope: Any?, composer: Composer, flags: Int) =
        Y.ComposeValues.call(composer) { MessageCardContent(message, state.moreLoadingItemId == message.id) }
}

@Composable
private fun MessageCardContent(message: Message, loading: Boolean) {
    // The content fills the card's width, with 16dp of padding at the sides and 12dp at the top
    // and bottom.
    Column(Modifier.fillMaxWidth().padding(16.dp, 12.dp)) {
        // A missing place name becomes an empty text, so this row is always composed.
        Text(message.placeName.orEmpty(), style = MaterialTheme.typography.labelLarge)
        // The title row is left out entirely when the title is null.
        message.title?.let { Text(it, style = MaterialTheme.typography.titleMedium) }
        message.description?.let {
            // Long descriptions are cut to three lines and end with an ellipsis.
            Text(it, style = MaterialTheme.typography.bodyMedium, maxLines = 3, overflow = TextOverflow.Ellipsis)
        }
        // The date uses the device locale's default date style; DateFormat.format accepts only a
        // Date or a Number here.
        Text(DateFormat.getDateInstance().format(message.createAt), style = MaterialTheme.typography.bodySmall,
            color = MaterialTheme.colorScheme.outline)
        // The bar spans the full width, with 8dp of space above it.
        if (loading) LinearProgressIndicator(Modifier.fillMaxWidth().padding(top = 8.dp))
    }
}
