/*
 * Describes a move to the screen that shows a poll image, carrying only the image URL as a
 * Parcelable. It follows the same pattern as the additional-context destination. NavigationHelper
 * performs the launch, the current activity is closed through NavigationHelper, and the URL is the
 * single string written to and read from the parcel.
 */
package cloud.fenvatia.notifyme.base.navigation.to

import android.app.Activity
import android.content.Intent
import android.os.Parcel
import android.os.Parcelable
import app.beacon.NavigationHelper
import cloud.fenvatia.notifyme.features.main.home.feeddetail.poll.PollImageActivity
import navigation.FinishingDestination

data class PollImage(
    val imageUrl: String
) : Parcelable, FinishingDestination {
    override fun navigate(activity: Activity) {
        NavigationHelper.navigateTo(this, activity)
    }

    override fun finishCurrentActivity(activity: Activity): Boolean {
        NavigationHelper.closeActivity(activity)
        return false
    }

    override fun getDestinationClass(): Class<*> {
        return PollImageActivity::class.java
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(imageUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun getFlag(): Int? {
        return Intent.FLAG_ACTIVITY_NEW_TASK
    }

    class Creator : Parcelable.Creator<PollImage> {
        override fun createFromParcel(parcel: Parcel): PollImage {
            // The URL is the only value in the parcel, so a null read throws.
            return PollImage(
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<PollImage?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PollImage> = Creator()
    }
}
