/*
 * Describes a move to the place details screen for an invitation. It carries the invitation's
 * slug, an optional referral and a contact type inside an Intent as a Parcelable. navigate hands
 * the object to NavigationHelper. The Creator rebuilds the object from a parcel written in the
 * same field order.
 */
package cloud.fenvatia.notifyme.base.navigation.to

import android.app.Activity
import android.content.Intent
import android.os.Parcel
import android.os.Parcelable
import app.beacon.NavigationHelper
import cloud.fenvatia.notifyme.placedetails.ui.PlaceDetailsActivity
import navigation.FinishingDestination

data class PlaceInvitation(val invitationSlug: String, val referral: String?, val type: Type) :
    Parcelable, FinishingDestination {
    enum class Type {
        EMAIL, PHONE;

        companion object {
            // Unknown values fall back to EMAIL
            fun toEnum(str: String?): Type {
                return when (str) {
                    "phone" -> PHONE
                    "email" -> EMAIL
                    else -> EMAIL
                }
            }
        }
    }

    override fun navigate(activity: Activity) {
        NavigationHelper.navigateTo(this, activity)
    }

    override fun finishCurrentActivity(fromActivity: Activity): Boolean {
        // Always false, whatever activity starts the move.
        return false
    }

    override fun getDestinationClass(): Class<*> {
        return PlaceDetailsActivity::class.java
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(invitationSlug)
        parcel.writeString(referral)
        // The enum is stored by its upper-case name, and createFromParcel restores it with
        // valueOf, not toEnum.
        parcel.writeString(type.name)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun getFlag(): Int? {
        return Intent.FLAG_ACTIVITY_NEW_TASK
    }

    class Creator : Parcelable.Creator<PlaceInvitation> {
        override fun createFromParcel(parcel: Parcel): PlaceInvitation {
            // Reads must follow the write order of slug, referral, then type. Only referral may be
            // null; a null slug or type throws here.
            return PlaceInvitation(
                parcel.readString()!!,
                parcel.readString(),
                Type.valueOf(parcel.readString()!!)
            )
        }

        override fun newArray(size: Int): Array<PlaceInvitation?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PlaceInvitation> = Creator()
    }
}
