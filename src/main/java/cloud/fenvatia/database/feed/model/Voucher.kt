/*
 * Carries one voucher record, including its optional translated text and its required original
 * text, across Android Parcel boundaries. writeToParcel writes the fields in a fixed order, with
 * the nested text objects written inline, and Creator.createFromParcel reads them back in exactly
 * that order. Adding, removing or reordering a field on one side without the other shifts every
 * later read. CREATOR is the static entry point Android uses to rebuild instances.
 */
package cloud.fenvatia.database.feed.model

import android.os.Parcel
import android.os.Parcelable

public data class Voucher(
    val id: Int,
    val theme: Int,
    val start: String,
    val end: String,
    val translate: VoucherTranslate?,
    val original: VoucherOriginal,
    val isUsed: Boolean,
    val alertId: Int,
    val voucherQrUrl: String,
    val useLimit: Int,
    val isCanceled: Boolean,
    val useCount: Int,
    val usedDate: String?,
    val savedDate: String?,
    val rejectedDate: String?,
    val voucherCode: String?,
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeInt(theme)
        parcel.writeString(start)
        parcel.writeString(end)
        // A leading int tells the reader whether translate follows: 0 means it is absent, and 1
        // means VoucherTranslate's five fields come right after it.
        if (translate == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            translate.writeToParcel(parcel, flags)
        }
        // original is non-null, so it is written inline with no presence marker, and the reader
        // always parses it.
        original.writeToParcel(parcel, flags)
        // Booleans are stored as ints, 1 or 0, and on reading any nonzero value counts as true.
        parcel.writeInt(if (isUsed) 1 else 0)
        parcel.writeInt(alertId)
        parcel.writeString(voucherQrUrl)
        parcel.writeInt(useLimit)
        parcel.writeInt(if (isCanceled) 1 else 0)
        parcel.writeInt(useCount)
        parcel.writeString(usedDate)
        parcel.writeString(savedDate)
        parcel.writeString(rejectedDate)
        parcel.writeString(voucherCode)
    }

    public class Creator : Parcelable.Creator<Voucher> {
        public override fun createFromParcel(parcel: Parcel): Voucher =
            Voucher(
                id = parcel.readInt(),
                theme = parcel.readInt(),
                start = parcel.readString()!!,
                end = parcel.readString()!!,
                translate = if (parcel.readInt() == 0) null else VoucherTranslate.CREATOR.createFromParcel(parcel),
                original = VoucherOriginal.CREATOR.createFromParcel(parcel),
                isUsed = parcel.readInt() != 0,
                alertId = parcel.readInt(),
                voucherQrUrl = parcel.readString()!!,
                useLimit = parcel.readInt(),
                isCanceled = parcel.readInt() != 0,
                useCount = parcel.readInt(),
                usedDate = parcel.readString(),
                savedDate = parcel.readString(),
                rejectedDate = parcel.readString(),
                voucherCode = parcel.readString(),
            )

        public override fun newArray(size: Int): Array<Voucher?> =
            arrayOfNulls(size)
    }

    public companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<Voucher> = Creator()
    }
}
