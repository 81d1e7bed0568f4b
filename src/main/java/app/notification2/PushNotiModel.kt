package app.notification2

/**
 * Data class for Push Notification Model
 *
 */
data class PushNotiModel(
    val placeId: Int?,
    val placeName: String?,
    val placeLogo: String?,
    val notiId: Int?,
    val title: String?,
    val body: String?,
    val description: String?,
    val imageURL: String?,
    val message: String?=null,
    val hasNotifications: Boolean?=null,
    val type:FeedRow
)
