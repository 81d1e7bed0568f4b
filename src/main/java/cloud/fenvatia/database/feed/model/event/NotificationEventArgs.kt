package cloud.fenvatia.database.feed.model.event

// app.feed.mapper.FeedMapper builds NotificationEvent under its own argument names; this maps them onto the fields.
fun NotificationEvent(
    notiEventStatus: PelnoLixStatus?, notiEventEndTime: Long?, notiEventStartTime: Long?, notiEventAddress: String?,
    notiEventAction: PelnoLixAction, eventLat: Float, eventLng: Float
) = NotificationEvent(notiEventAddress, eventLat, eventLng, notiEventStartTime, notiEventEndTime, notiEventAction, notiEventStatus)
