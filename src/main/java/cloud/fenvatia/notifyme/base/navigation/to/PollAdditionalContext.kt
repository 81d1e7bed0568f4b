/*
 * Describes a move to the screen that shows a poll's additional-context text. The text travels as
 * the single string in the parcel. navigate passes the object to NavigationHelper, and the Creator
 * rebuilds it from the one string that writeToParcel stores.
 */
package cloud.fenvatia.notifyme.base.navigation.to

import android.app.Activity
import android.content.Intent
import android.os.Parcel
import android.os.Parcelable
import app.beacon.NavigationHelper
import cloud.fenvatia.notifyme.features.main.home.feeddetail.poll.PollAdditionalContextActivity
import navigation.FinishingDestination

data class PollAdditionalContext(val additionalContext: String) : Parcelable, FinishingDestination {
    override fun navigate(activity: Activity) {
        NavigationHelper.navigateTo(this, activity)
    }

    override fun finishCurrentActivity(activity: Activity): Boolean {
        // The current activity is closed here through NavigationHelper rather than by the returned
        // value, which is always false.
        NavigationHelper.closeActivity(activity)
        return false
    }

    override fun getDestinationClass(): Class<*> {
        return PollAdditionalContextActivity::class.java
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(additionalContext)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun getFlag(): Int? {
        return Intent.FLAG_ACTIVITY_NEW_TASK
    }

    class Creator : Parcelable.Creator<PollAdditionalContext> {
        override fun createFromParcel(parcel: Parcel): PollAdditionalContext {
            // A null string in the parcel throws here. The non-null type of additionalContext
            // keeps that from being written.
            return PollAdditionalContext(
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<PollAdditionalContext?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PollAdditionalContext> = Creator()
    }
}
