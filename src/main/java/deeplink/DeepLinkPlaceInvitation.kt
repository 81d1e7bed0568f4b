/*
 * Carries a place invitation slug and an optional referral between Android components by writing
 * both strings to a Parcel. CREATOR rebuilds the object by reading them back in the same order.
 */
package deeplink

import android.os.Parcel
import android.os.Parcelable

data class DeepLinkPlaceInvitation(
    val invitationSlug: String,
    val referral: String?,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(invitationSlug)
        out.writeString(referral)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DeepLinkPlaceInvitation> =
            object : Parcelable.Creator<DeepLinkPlaceInvitation> {
                // Reads fields in the order writeToParcel wrote them. A null slug throws through
                // !!, while a null referral passes through unchanged.
                override fun createFromParcel(parcel: Parcel): DeepLinkPlaceInvitation =
                    DeepLinkPlaceInvitation(
                        invitationSlug = parcel.readString()!!,
                        referral = parcel.readString(),
                    )

                override fun newArray(size: Int): Array<DeepLinkPlaceInvitation?> = arrayOfNulls(size)
            }
    }
}
