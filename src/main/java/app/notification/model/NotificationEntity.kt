/*
 * Pairs a notification id with its Feed. Equality and hashing combine both fields, so two entities
 * match only when id and feed are both equal.
 */
package app.notification.model

import cloud.fenvatia.database.feed.model.Feed

class NotificationEntity(val notifyId: Int, val feed: Feed) {
	override fun toString(): String {
		return "NotificationsEntity(notifyId=$notifyId, feed=$feed)"
	}

	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is NotificationEntity) return false

		if (notifyId != other.notifyId) return false
		if (feed != other.feed) return false

		return true
	}

	override fun hashCode(): Int {
		var result = notifyId
		// Example: id 3 with a feed hash of 10 gives 31 * 3 + 10 = 103.
		result = 31 * result + feed.hashCode()
		return result
	}

}
