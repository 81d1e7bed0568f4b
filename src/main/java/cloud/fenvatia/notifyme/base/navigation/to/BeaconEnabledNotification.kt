/*
 * Describes a jump to the main navigation activity with an optional place id and name, and can
 * travel inside an intent as a Parcelable. Navigation and finishing are handed to
 * NavigationHelper.
 */
package cloud.fenvatia.notifyme.base.navigation.to

import android.app.Activity
import android.content.Intent
import android.os.Parcel
import android.os.Parcelable
import cloud.fenvatia.notifyme.features.main.MainNavigationActivity
import app.beacon.NavigationHelper
import navigation.FinishingDestination

data class BeaconEnabledNotification(
        val placeId: Int?,
        val placeName: String?,
) : FinishingDestination, Parcelable {
    override fun getDestinationClass(): Class<out Any> = MainNavigationActivity::class.java

    override fun navigate(fromActivity: Activity) = NavigationHelper.navigate(this, fromActivity)

    override fun finishCurrentActivity(fromActivity: Activity): Boolean {
        NavigationHelper.handleFinishCurrentActivity(fromActivity)
        // Returns false whatever the helper call did.
        return false
    }

    override fun getFlag(): Int? = Intent.FLAG_ACTIVITY_NEW_TASK
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // 0 marks a missing placeId, 1 precedes its value
        placeId?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: kotlin.run {
            parcel.writeInt(0)
        }
        parcel.writeString(placeName)
    }

    companion object CREATOR : Parcelable.Creator<BeaconEnabledNotification> {
        override fun createFromParcel(parcel: Parcel): BeaconEnabledNotification = BeaconEnabledNotification(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString()
        )

        override fun newArray(size: Int): Array<BeaconEnabledNotification?> = arrayOfNulls(size)
    }
}
