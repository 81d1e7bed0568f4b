/*
 * Singleton destination for the bookmarks activity that can be put into an intent. Parcelling
 * keeps identity: reading always returns this same object, never a new instance.
 */
package cloud.fenvatia.notifyme.base.navigation.to

import android.app.Activity
import android.content.Intent
import android.os.Parcel
import android.os.Parcelable
import cloud.fenvatia.notifyme.profile.bookmarks.BookmarksActivity
import app.beacon.NavigationHelper
import navigation.FinishingDestination

object Bookmarks : FinishingDestination, Parcelable {
    override fun getDestinationClass(): Class<out Any> = BookmarksActivity::class.java

    override fun navigate(fromActivity: Activity) = NavigationHelper.navigate(this, fromActivity)

    override fun finishCurrentActivity(fromActivity: Activity): Boolean {
        NavigationHelper.handleFinishCurrentActivity(fromActivity)
        return false
    }
    override fun getFlag(): Int? = Intent.FLAG_ACTIVITY_NEW_TASK
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // createFromParcel reads this int and discards it, so reads and writes cover the same
        // length.
        parcel.writeInt(1)
    }

    @JvmField
    val CREATOR: Parcelable.Creator<Bookmarks> = object : Parcelable.Creator<Bookmarks> {
        override fun createFromParcel(parcel: Parcel): Bookmarks {
            parcel.readInt()
            return Bookmarks
        }

        override fun newArray(size: Int): Array<Bookmarks?> = arrayOfNulls(size)
    }
}
