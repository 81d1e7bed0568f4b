package app.content

import java.util.concurrent.atomic.AtomicBoolean

// Stands for Compose ui's GlobalSnapshotManager (internal there): [pending] is its "sent" flag, set when a global
// snapshot write has queued an apply notification and cleared by PollLoopCoroutine before it sends them.
internal object ApplyNotificationScheduler {
    val pending = AtomicBoolean(false)
}
