/*
 * Suspends while NotificationUtils.loadIcon fetches the icon for a context and id, and returns its
 * result.
 */
package app.notification

import android.content.Context

class ShowNotificationCoroutine(private val `$context`: Context, private val `$id`: String) {
    suspend operator fun invoke(): Any? {
        return NotificationUtils.loadIcon(`$context`, `$id`)
    }

}
