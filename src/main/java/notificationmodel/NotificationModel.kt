// The general notification row under the name ComposeUtils.toNotificationModel gives it.
package notificationmodel

typealias NotificationModel = app.feed.view.ViewGeneralNotification
