/*
 * Carries one voucher notification across Android parcels: its text, its validity times, its
 * redeem, use and cancel state, and its usage counts. writeToParcel and the Parcel constructor
 * must handle the fields in exactly the same order, and CREATOR rebuilds objects through that
 * constructor. Each nullable number is preceded by an int flag, 0 for null and nonzero for
 * present. Booleans travel as ints 1 or 0, and strings rely on Parcel's own null handling.
 */
package cloud.fenvatia.database.feed.model

import android.os.Parcel
import android.os.Parcelable
import app.ui.actions2.ParcelHelper

data class NotificationVoucher(
    val title: String?,
    val body: String?,
    val originalTitle: String?,
    val originalBody: String?,
    val startTime: Long?,
    val endTime: Long?,
    val isRedeem: Boolean,
    val redeemDate: Long?,
    val isUsed: Boolean,
    val useDate: Long?,
    val savedDate: String?,
    val cancelDate: Long?,
    val cancelReason: String?,
    val originalCancelReason: String?,
    val timeZone: String?,
    val qrUrl: String?,
    val voucherId: String?,
    val rejectedDate: Long?,
    val useCount: Int?,
    val useLimit: Int?
) : Parcelable {
    /**
     * Reads the fields in the order writeToParcel wrote them, because the arguments are evaluated
     * left to right and each flag read comes right before its value; for example, a startTime flag
     * of 0 gives null and consumes no long, while a flag of 1 is followed by reading the long.
     */
    constructor(parcel: Parcel) : this(
        title = parcel.readString(),
        body = parcel.readString(),
        originalTitle = parcel.readString(),
        originalBody = parcel.readString(),
        startTime = if (parcel.readInt() == 0) null else parcel.readLong(),
        endTime = if (parcel.readInt() == 0) null else parcel.readLong(),
        isRedeem = parcel.readInt() != 0,
        redeemDate = if (parcel.readInt() == 0) null else parcel.readLong(),
        isUsed = parcel.readInt() != 0,
        useDate = if (parcel.readInt() == 0) null else parcel.readLong(),
        savedDate = parcel.readString(),
        cancelDate = if (parcel.readInt() == 0) null else parcel.readLong(),
        cancelReason = parcel.readString(),
        originalCancelReason = parcel.readString(),
        timeZone = parcel.readString(),
        qrUrl = parcel.readString(),
        voucherId = parcel.readString(),
        rejectedDate = if (parcel.readInt() == 0) null else parcel.readLong(),
        useCount = if (parcel.readInt() == 0) null else parcel.readInt(),
        useLimit = if (parcel.readInt() == 0) null else parcel.readInt()
    )

    /**
     * Adding, removing or reordering a field here must be matched in the constructor, or every
     * later read shifts and returns wrong values.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(body)
        parcel.writeString(originalTitle)
        parcel.writeString(originalBody)
        // The else branch can pass startTime straight to writeLong because a val that has been
        // checked for null is smart-cast to Long.
        if (startTime == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeLong(startTime)
        }
        if (endTime == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeLong(endTime)
        }
        parcel.writeInt(if (isRedeem) 1 else 0)
        if (redeemDate == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeLong(redeemDate)
        }
        parcel.writeInt(if (isUsed) 1 else 0)
        if (useDate == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeLong(useDate)
        }
        parcel.writeString(savedDate)
        if (cancelDate == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeLong(cancelDate)
        }
        parcel.writeString(cancelReason)
        parcel.writeString(originalCancelReason)
        parcel.writeString(timeZone)
        parcel.writeString(qrUrl)
        parcel.writeString(voucherId)
        if (rejectedDate == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeLong(rejectedDate)
        }
        // The constructor reads a flag int and then an int for useCount and useLimit, so
        // ParcelHelper.writeMarkedInt must produce that same two-int layout for these fields to
        // round-trip.
        if (useCount == null) parcel.writeInt(0) else ParcelHelper.writeMarkedInt(parcel, 1, useCount)
        if (useLimit == null) parcel.writeInt(0) else ParcelHelper.writeMarkedInt(parcel, 1, useLimit)
    }

    /**
     * Returns 0 because only strings and primitives are written, with no file descriptors.
     */
    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<NotificationVoucher> {
        override fun createFromParcel(parcel: Parcel): NotificationVoucher =
            NotificationVoucher(parcel)

        /**
         * Returns an array of null slots for the framework to fill.
         */
        override fun newArray(size: Int): Array<NotificationVoucher?> = arrayOfNulls(size)
    }
}
