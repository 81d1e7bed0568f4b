package app.content

import androidx.compose.runtime.snapshots.Snapshot
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.consumeEach

/**
 * Drains [host]. For every signal it clears the pending flag and sends the snapshot apply notifications.
 */
internal class PollLoopCoroutine(private val host: Channel<Unit>) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        host.consumeEach {
            ApplyNotificationScheduler.pending.set(false)
            Snapshot.sendApplyNotifications()
        }
    }
}
