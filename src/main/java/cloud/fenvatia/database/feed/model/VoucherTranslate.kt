/*
 * Holds the title, body, description and language of a voucher's translated text, with the same
 * Parcel layout as VoucherOriginal. Voucher writes it only after a presence int of 1, so a missing
 * translation takes up just that int in the parcel.
 */
package cloud.fenvatia.database.feed.model

import android.os.Parcel
import android.os.Parcelable

public data class VoucherTranslate(
    val title: String?,
    val body: String?,
    val description: String?,
    val languageId: Int,
    val languageName: String?,
) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * The write order here must match createFromParcel, since no field names or counts are stored.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(body)
        parcel.writeString(description)
        parcel.writeInt(languageId)
        parcel.writeString(languageName)
    }

    public class Creator : Parcelable.Creator<VoucherTranslate> {
        /**
         * This assumes Voucher has already read the presence int, so the parcel is positioned at
         * title.
         */
        public override fun createFromParcel(parcel: Parcel): VoucherTranslate =
            VoucherTranslate(
                title = parcel.readString(),
                body = parcel.readString(),
                description = parcel.readString(),
                languageId = parcel.readInt(),
                languageName = parcel.readString(),
            )

        public override fun newArray(size: Int): Array<VoucherTranslate?> =
            arrayOfNulls(size)
    }

    public companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<VoucherTranslate> = Creator()
    }
}
