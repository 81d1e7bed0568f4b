/*
 * A Parcelable holder for a feed voucher and its place's logo, id and title; writeToParcel writes
 * the fields in a fixed order that the reading side must follow.
 */
package app.voucher2

import android.os.Parcel
import android.os.Parcelable
import app.navigation.ParcelCreatorFactory
import app.ui.actions2.ParcelHelper
import cloud.fenvatia.database.feed.model.Voucher

data class VoucherDto(
    val feedId: Int?,
    val voucher: Voucher?,
    val placeLogo: String?,
    val placeId: Int?,
    val placeTitle: String?,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        // A null Int is written as a single 0, and a present one is passed to ParcelHelper with
        // flag 1, so a reader must check the flag first.
        if (feedId == null) writeInt(0) else ParcelHelper.writeFlagAndInt(this, 1, feedId)
        writeParcelable(voucher, flags)
        writeString(placeLogo)
        if (placeId == null) writeInt(0) else ParcelHelper.writeFlagAndInt(this, 1, placeId)
        writeString(placeTitle)
    }
    companion object {
        @JvmField
        val CREATOR = ParcelCreatorFactory<VoucherDto>(2)
    }
}
