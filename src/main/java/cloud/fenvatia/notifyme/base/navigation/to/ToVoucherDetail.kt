/*
 * Opens VoucherDetailsActivity for an optional VoucherDto, launched through NavigationHelper with
 * FLAG_ACTIVITY_NEW_TASK. It calls keepCurrentActivity and answers false. The voucher is parcelled
 * behind an int marker so that null survives the round trip.
 */
package cloud.fenvatia.notifyme.base.navigation.to

import android.app.Activity
import android.content.Intent
import android.os.Parcel
import android.os.Parcelable
import app.beacon.NavigationHelper
import cloud.fenvatia.notifyme.features.voucher.presentation.details.VoucherDetailsActivity
import navigation.FinishingDestination
import app.voucher2.VoucherDto

data class ToVoucherDetail(
    val voucher: VoucherDto?,
) : FinishingDestination {

    override fun getDestinationClass(): Class<*> = VoucherDetailsActivity::class.java

    override fun getFlag(): Int? = Intent.FLAG_ACTIVITY_NEW_TASK

    /**
     * Calls keepCurrentActivity on the given activity before answering false.
     */
    override fun finishCurrentActivity(activity: Activity): Boolean {
        NavigationHelper.keepCurrentActivity(activity = activity)
        return false
    }

    override fun navigate(activity: Activity) {
        NavigationHelper.navigate(direction = this, activity = activity)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Presence marker: 0 when there is no voucher, 1 followed by the voucher
        voucher?.let {
            dest.writeInt(1)
            // voucher is smart-cast to non-null here; its fields follow the marker inline with no
            // class header, so the reader must use VoucherDto.CREATOR directly.
            voucher.writeToParcel(dest, flags)
        } ?: kotlin.run {
            dest.writeInt(0)
        }
    }

    companion object CREATOR : Parcelable.Creator<ToVoucherDetail> {
        override fun createFromParcel(parcel: Parcel): ToVoucherDetail {
            // Any nonzero marker counts as present. A null voucher writes only the int 0 and reads
            // back as null without touching VoucherDto.CREATOR.
            val voucher = if (parcel.readInt() == 0) {
                null
            } else {
                VoucherDto.CREATOR.createFromParcel(parcel)
            }
            return ToVoucherDetail(voucher = voucher)
        }

        override fun newArray(size: Int): Array<ToVoucherDetail?> {
            return arrayOfNulls(size)
        }
    }
}
