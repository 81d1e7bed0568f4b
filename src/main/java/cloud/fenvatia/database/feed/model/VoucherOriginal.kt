/*
 * Holds the title, body, description and language of a voucher's original text, and makes it
 * Parcelable so Voucher can write it inline into its own parcel. writeToParcel and
 * createFromParcel share one five-field order with no length or version marker, so any change must
 * be made to both.
 */
package cloud.fenvatia.database.feed.model

import android.os.Parcel
import android.os.Parcelable

public data class VoucherOriginal(
    val title: String?,
    val body: String?,
    val description: String?,
    val languageId: Int,
    val languageName: String?,
) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * No presence flag is written here, because Voucher always writes this object.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(body)
        parcel.writeString(description)
        // languageId is the only int. The four strings may be null and round-trip as null.
        parcel.writeInt(languageId)
        parcel.writeString(languageName)
    }

    public class Creator : Parcelable.Creator<VoucherOriginal> {
        public override fun createFromParcel(parcel: Parcel): VoucherOriginal =
            VoucherOriginal(
                title = parcel.readString(),
                body = parcel.readString(),
                description = parcel.readString(),
                languageId = parcel.readInt(),
                languageName = parcel.readString(),
            )

        public override fun newArray(size: Int): Array<VoucherOriginal?> =
            arrayOfNulls(size)
    }

    public companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<VoucherOriginal> = Creator()
    }
}
