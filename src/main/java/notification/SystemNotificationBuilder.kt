package notification

/** The system notifications' poster under the name the push handler gives it. */
typealias SystemNotificationBuilder = app.notification.NotificationContext
