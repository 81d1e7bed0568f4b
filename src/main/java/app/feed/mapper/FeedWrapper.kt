/*
 * Carries an optional Feed, the display mode it came from and an optional list of Parcelables
 * through a Parcel. writeToParcel writes the feed, then the mode's name, then a list marker, the
 * size and each item. CREATOR has to read the fields back in that same order.
 */
package app.feed.mapper

import android.os.Parcel
import android.os.Parcelable
import app.navigation.ParcelCreatorFactory
import cloud.fenvatia.database.feed.model.Feed

class FeedWrapper(
    val feed: Feed? = null,
    val from: NotificationDisplayMode,
    val items: List<Parcelable>? = null
) : Parcelable {
    // The images of an event (EventDetailsClickListener): no notification, only the pictures to show
    constructor(displayMode: NotificationDisplayMode, images: List<Parcelable>?) : this(null, displayMode, images)

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeParcelable(feed, flags)
        out.writeString(from.name)
        val c = items
        // The 0/1 marker lets a reader tell a null list from an empty one, because an empty list
        // writes 1 and then size 0.
        if (c == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(c.size)
            for (parcelable in c) {
                out.writeParcelable(parcelable, flags)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FeedWrapper> = ParcelCreatorFactory(6)
    }
}
