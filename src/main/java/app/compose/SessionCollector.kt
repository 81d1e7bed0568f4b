/*
 * Brackets one press with runner.onPress and runner.onRelease, reading Main-pass pointer events in
 * between.
 */
package app.compose

import gestures.await_pending
import pointer.CoroutineTask
import pointer.PendingItem
import pointer.PointerEvent
import pointer.PointerPass
import pointer.SnapshotState

// Waits for a press, then reads events until no change with the pressed id is still down.
suspend fun CoroutineTask.sessionCollector(runner: AnimationRunner)
{
    val item = await_pending(this, 2) as PendingItem
    val position = item.position
    runner.onPress()
    var event = fetch(PointerPass.Main) as PointerEvent
    while (true) {
        val changes = event.changes
        var stillPressed = false
        var i = 0
        while (i < changes.size) {
            val change = changes[i] as PendingItem
            // Only a change with the pressed item's id that is still pressed keeps the loop going.
            // Other pointers are ignored.
            if (SnapshotState.sameId(change.id, item.id) && change.pressed)
            {
                stillPressed = true
                break
            }
            i++
        }
        // An event with no changes also ends the loop.
        if (!stillPressed) {
            break
        }
        event = fetch(PointerPass.Main) as PointerEvent
    }
    runner.onRelease()
}
