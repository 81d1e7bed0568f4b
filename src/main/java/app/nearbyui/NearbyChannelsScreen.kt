/*
 * Draws a place's channel list under a header row whose switch turns scanning on and off, with an
 * add button below the list. The screen keeps no state of its own: what it shows comes only from
 * state and isScanning, and every tap goes back through a callback. While scanning is on, a
 * coroutine asks for a reload through onRefresh.
 */
package app.nearbyui

import account.AccountType
import account.ChannelModel
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.selection.selectable
import androidx.compose.material3.Button
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.channels.NearbyChannelsViewState
import cloud.fenvatia.notifyme.R
import kotlinx.coroutines.delay

/**
 * The place's notification channels: pick the preferred one, add a channel, and (while [isScanning]) reload the list
 * every few seconds, for a channel being verified. A channel that is not selected and not the app can be removed (the first
 * commit's swipe row: v9.LazyListItemLambda).
 */
@Composable
fun NearbyChannelsScreen(
    state: NearbyChannelsViewState,
    onRefresh: () -> Unit,
    onAdd: () -> Unit,
    isScanning: Boolean,
    onClose: () -> Unit,
    onSelect: (ChannelModel, Boolean) -> Unit,
    onToggleScanning: () -> Unit,
    onRemove: (Int, ChannelModel) -> Unit,
) {
    // LaunchedEffect(Unit) starts once while this branch stays composed. When isScanning turns
    // false, the branch leaves composition and the coroutine is cancelled, which ends the endless
    // loop. Turning scanning on again starts a fresh loop.
    if (isScanning) {
        LaunchedEffect(Unit) {
            while (true) {
                // The delay comes before each refresh, so the first reload happens 5 seconds after
                // scanning starts, not at once.
                delay(5_000)
                onRefresh()
            }
        }
    }
    Column(Modifier.fillMaxSize().padding(16.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            TextButton(onClick = onClose) { Text(stringResource(R.string.cancel)) }
            Text(stringResource(R.string.preferred_notification_channel), Modifier.weight(1f))
            // The switch's new value is ignored; only onToggleScanning runs, and the change shows
            // only when the caller passes a new isScanning.
            Switch(isScanning, { onToggleScanning() })
        }
        Text(stringResource(R.string.preferred_notification_channel_desc), Modifier.padding(vertical = 8.dp))
        if (isScanning) LinearProgressIndicator(Modifier.fillMaxWidth())
        // weight(1f) lets the list take the space between the header and the add button, so the
        // button stays at the bottom.
        LazyColumn(Modifier.weight(1f)) {
            // Items are keyed by channel id, so ids must be unique within state.channels; a
            // duplicate key makes LazyColumn throw.
            itemsIndexed(state.channels, key = { _, it -> it.id }) { index, channel ->
                val select = { onSelect(channel, !channel.isSelected) }
                // Only the radio button is disabled for unverified channels. The row's selectable
                // click still calls onSelect for them, with the flipped isSelected, so tapping a
                // selected row asks to deselect it.
                Row(Modifier.fillMaxWidth().selectable(channel.isSelected, onClick = select), verticalAlignment = Alignment.CenterVertically) {
                    RadioButton(channel.isSelected, onClick = select, enabled = channel.isVerified)
                    Text(channel.contact, Modifier.weight(1f))
                    // Delete shows only for channels that are not locked and not of type APP;
                    // onRemove gets the list index with the channel.
                    if (!channel.locked && channel.type != AccountType.APP) {
                        TextButton(onClick = { onRemove(index, channel) }) { Text(stringResource(R.string.button_title_delete)) }
                    }
                }
            }
        }
        Button(onClick = onAdd, Modifier.fillMaxWidth()) { Text(stringResource(R.string.channel_add_title)) }
    }
}
