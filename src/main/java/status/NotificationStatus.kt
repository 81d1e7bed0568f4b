package status

/** Whether the user has notifications not yet seen (the badge on the notifications tab). */
enum class NotificationStatus { HAS_NEW_NOTIFICATION, NO_NEW_NOTIFICATION }
