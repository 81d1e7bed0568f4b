/*
 * Both overridden checks cast the old and new items to EventModel and compare them by equality,
 * and the companion holds one shared instance.
 */
package app.events2

import app.feed.notification.EventModel

class EventDiffCallback: S2.d_2() {

    companion object {
        val instance = EventDiffCallback()
    }

    override fun b(oldItem: Any, newItem: Any): Boolean {
        return oldItem as EventModel == newItem as EventModel
    }

    override fun d(oldItem: Any, newItem: Any): Boolean {
        return oldItem as EventModel == newItem as EventModel
    }
}
