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
) {
    /** The model under the names the beacon and feed pushes (app.pdf.callbacks.PdfTaskAction 1 and 2) use. */
    constructor(
        placeId: Int?, placeName: String?, placeLogo: String?, notificationId: Int?, notificationTitle: String?,
        notificationBody: String?, notificationDescription: String?, image: String?, notificationMode: NotificationType,
        hasOldestNotifications: Boolean? = null
    ) : this(placeId, placeName, placeLogo, notificationId, notificationTitle, notificationBody, notificationDescription,
        image, null, hasOldestNotifications, notificationMode)
}
