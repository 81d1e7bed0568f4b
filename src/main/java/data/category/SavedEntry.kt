/*
 * Holds one saved entry as immutable data and turns it into a Parcel field by field; CREATOR
 * rebuilds the entry from a Parcel.
 */
package data.category

import android.os.Parcel
import android.os.Parcelable
import androidx.fragment.app.i0_2

data class SavedEntry(
    val name: String,
    val id: Int,
    val tag: String?,
    val enabled: Boolean,
    val priority: Int,
) : Parcelable {
    /**
     * Same result as copy(enabled = enabled); every other field is carried over.
     */
    fun copyWithEnabled(enabled: Boolean): SavedEntry {
        return SavedEntry(
            name = this.name,
            id = this.id,
            tag = this.tag,
            enabled = enabled,
            priority = this.priority,
        )
    }

    /**
     * Mixes in all five fields, with a null tag counting as 0, matching the generated equals.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + (if (enabled) 1 else 0)
        result = 31 * result + priority.hashCode()
        result = 31 * result + (tag?.hashCode() ?: 0)
        return result
    }

    /**
     * Leaves out tag and priority, so two unequal entries can print alike.
     */
    override fun toString(): String = "(id: $id, name:$name, $enabled)"

    /**
     * The reading side must read in this same order: id, name, enabled as 1 or 0, priority, tag.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
        parcel.writeInt(if (enabled) 1 else 0)
        parcel.writeInt(priority)
        parcel.writeString(tag)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SavedEntry> = i0_2(25)
    }
}
