package app.ui.actions2

import android.os.Parcel

/** Small helpers of the generated Parcelable and toString code (Parcelize and data-class output). */
object ParcelHelper {

    /** Writes the "present" flag, then the value. */
    @JvmStatic fun writeFlagAndInt(parcel: Parcel, flag: Int, value: Int) {
        parcel.writeInt(flag)
        parcel.writeInt(value)
    }

    @JvmStatic fun writeNullableInt(parcel: Parcel, flag: Int, value: Int) = writeFlagAndInt(parcel, flag, value)

    @JvmStatic fun writeMarkedInt(parcel: Parcel, flag: Int, value: Int) = writeFlagAndInt(parcel, flag, value)

    @JvmStatic fun concat(first: String?, separator: String?, second: String?): String = first + separator + second

    @JvmStatic fun appendValue(value: Int, suffix: String, builder: StringBuilder): String =
        builder.append(value).append(suffix).toString()

    @JvmStatic fun appendWithSuffix(value: Int, suffix: String, builder: StringBuilder): String = appendValue(value, suffix, builder)
}
