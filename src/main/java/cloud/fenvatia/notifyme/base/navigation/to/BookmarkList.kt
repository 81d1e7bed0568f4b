/*
 * Models two ways of opening the bookmarks activity, from a notification feed or from a place, as
 * variants of one sealed interface. The interface supplies the shared destination, the new-task
 * flag and the handoff to NavigationHelper. Each variant adds only its id and its parcel code.
 */
package cloud.fenvatia.notifyme.base.navigation.to

import android.app.Activity
import android.content.Intent
import android.os.Parcel
import android.os.Parcelable
import cloud.fenvatia.notifyme.profile.bookmarks.BookmarksActivity
import app.beacon.NavigationHelper
import navigation.FinishingDestination

sealed interface BookmarkList : FinishingDestination {
    override fun getDestinationClass(): Class<out Any> = BookmarksActivity::class.java

    override fun navigate(fromActivity: Activity) = NavigationHelper.navigate(this, fromActivity)

    /**
     * Returns false whatever the helper call did.
     */
    override fun finishCurrentActivity(fromActivity: Activity): Boolean {
        NavigationHelper.handleFinishCurrentActivity(fromActivity)
        return false
    }

    override fun getFlag(): Int? = Intent.FLAG_ACTIVITY_NEW_TASK

    /**
     * Each variant parcels as a single int, so the bytes do not show which variant they hold. The
     * CREATOR of the class recorded with the parcel decides which one is rebuilt.
     */
    data class Notification(val feedId: Int) : BookmarkList, Parcelable {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(feedId)
        }

        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<BookmarkList.Notification> {
            override fun createFromParcel(parcel: Parcel): Notification = Notification(parcel.readInt())

            override fun newArray(size: Int): Array<Notification?> = arrayOfNulls(size)
        }
    }

    data class Place(val placeId: Int) : BookmarkList, Parcelable {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(placeId)
        }

        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<BookmarkList.Place> {
            override fun createFromParcel(parcel: Parcel): Place = Place(parcel.readInt())

            override fun newArray(size: Int): Array<Place?> = arrayOfNulls(size)
        }
    }
}
