package app.notification2

/** What a push notification that is not a feed item is about: a chat message, or notifications not yet seen. */
enum class PushNotiType { MESSAGE, UNSEEN }

/** The push type as [PushNotiModel] names it. */
typealias FeedRow = PushNotiType
