/*
 * Parcelable priority option with a mutable selection flag. Fields are written as int, string,
 * int, and CREATOR reads them back in that same order.
 */
package app.feed.query

import android.os.Parcel
import android.os.Parcelable

data class PriorityModel(
	val id: Int,
	val label: String,
	var isSelected: Boolean,
): Parcelable {
	override fun writeToParcel(out: Parcel, flags: Int) {
		out.writeInt(id)
		out.writeString(label)
		// The Boolean is stored as an int, 1 for true; reading treats any nonzero value as true.
		out.writeInt(if (isSelected) 1 else 0)
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object {
		@JvmField
		val CREATOR = object : Parcelable.Creator<PriorityModel> {
			override fun createFromParcel(parcel: Parcel): PriorityModel {
				return PriorityModel(
					parcel.readInt(),
					parcel.readString()!!,
					parcel.readInt() != 0
				)
			}

			override fun newArray(size: Int): Array<PriorityModel?> {
				return arrayOfNulls(size)
			}
		}
	}
}
