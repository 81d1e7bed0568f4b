/*
 * A JumpTarget carrying a DateTime, made Parcelable by writing the DateTime as a Serializable;
 * reading it back is left to the CREATOR from ParcelCreatorFactory.
 */
package app.filter

import android.os.Parcel
import android.os.Parcelable
import app.navigation.ParcelCreatorFactory
import datetime.DateTime

data class SetTime(val value: DateTime) : JumpTarget() {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeSerializable(value)
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR = ParcelCreatorFactory<SetTime>(14) as Parcelable.Creator<SetTime>
    }
}
