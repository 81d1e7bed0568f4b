package app.notification2

/**
 * What a push notification is about: a chat message, notifications not yet seen, a place asking to turn the beacon
 * on, or a feed notification.
 */
enum class PushNotiType { MESSAGE, UNSEEN, ENABLE_BEACON, NOTIFICATION }

/** The push type as [PushNotiModel] names it. */
typealias FeedRow = PushNotiType

/** The push type as the beacon and feed pushes (app.pdf.callbacks.PdfTaskAction 1 and 2) name it. */
typealias NotificationType = PushNotiType
