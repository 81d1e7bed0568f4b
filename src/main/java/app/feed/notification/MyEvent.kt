/*
 * Holds one feed event for display and for passing between Android components as a Parcelable. It
 * groups place details, timing, action and status, media and flags. Start and end dates are
 * nullable, while createdAt is always present.
 */
package app.feed.notification

import android.os.Parcelable
import cloud.fenvatia.database.feed.model.Media
import cloud.fenvatia.database.feed.model.event.PelnoLixAction
import cloud.fenvatia.database.feed.model.event.PelnoLixStatus
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the parcel code from the constructor properties only, so the computed
 * eventId is not written.
 */
@Parcelize
data class MyEvent(
    val id: Int,
    val placeName: String,
    val title: String,
    val startDate: Long?,
    val endDate: Long?,
    val state: PelnoLixAction,
    val placeLogo: String,
    val media: Media?,
    val createdAt: Long,
    val isImportant: Boolean,
    val location: String?,
    val additionalInfo: String?,
    val body: String?,
    val eventStatus: PelnoLixStatus?,
    val isMediaOpened: Boolean,
) : Parcelable {
    /** The id of the event's notification, as the events screens name it. */
    val eventId: Int get() = id
}
