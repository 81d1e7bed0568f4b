/*
 * Handles taps on an event's detail view by opening either the event's images full screen or its
 * PDF. The constructor used decides which: argument order alone picks the mode. Both paths read
 * the fragment's context at click time and navigate only when that context is an Activity.
 */
package events

import android.app.Activity
import android.view.View
import app.content.ForgotPasswordSection
import app.feed.mapper.FeedWrapper
import app.feed.mapper.NotificationDisplayMode
import app.feed.notification.EventModel
import cloud.fenvatia.notifyme.base.navigation.to.ImageFullScreen
import cloud.fenvatia.notifyme.base.navigation.to.PdfUrlType
import cloud.fenvatia.notifyme.base.navigation.to.ToPdfDetails
import cloud.fenvatia.notifyme.profile.events.ui.EventDetailsFragment

/**
 * clickListener de la vista EventDetails: abre el PDF o las imágenes del evento
 * **/
class EventDetailsClickListener : View.OnClickListener {
    // 0: abre el PDF del evento, 1: abre las imágenes del evento
    private val mode: Int
    private val eventModel: EventModel
    private val fragment: EventDetailsFragment

    /**
     * Taking the fragment first sets mode 1, the images path; the other constructor takes the
     * model first and sets mode 0, the PDF path.
     */
    constructor(fragment: EventDetailsFragment, eventModel: EventModel) {
        this.mode = 1
        this.fragment = fragment
        this.eventModel = eventModel
    }

    constructor(eventModel: EventModel, fragment: EventDetailsFragment) {
        this.mode = 0
        this.fragment = fragment
        this.eventModel = eventModel
    }

    override fun onClick(view: View) {
        when (mode) {
            // Any mode other than 1 falls through to the PDF branch below.
            1 -> {
                // A missing media object gives null images, which are passed to FeedWrapper as
                // they are.
                val images = eventModel.media?.images
                val context = fragment.context
                if (context != null) {
                    val feedWrapper = FeedWrapper(
                        displayMode = NotificationDisplayMode.FEED_PAGE,
                        images = images
                    )
                    // When the context is null or not an Activity, the click does nothing.
                    if (context is Activity) ImageFullScreen(feedWrapper).navigate(context)
                }
            }
            else -> {
                val eventMedia = eventModel.media
                // The ForgotPasswordSection action, with the event id and 11, is dispatched only
                // while the media is not yet marked opened. The PDF navigation below runs either
                // way.
                if (!eventModel.isMediaOpened) {
                    fragment.dispatch(
                        ForgotPasswordSection(
                            eventModel.eventId,
                            11
                        )
                    )
                }
                val context = fragment.context
                if (context != null)
                    // With null media, both url and fileName reach ToPdfDetails as null.
                    if (context is Activity) ToPdfDetails(
                        eventMedia?.url,
                        PdfUrlType.URL,
                        eventMedia?.fileName
                    ).navigate(
                        context
                    )
            }
        }
    }
}
