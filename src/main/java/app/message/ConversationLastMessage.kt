/*
 * Parcelable summary of a conversation's latest message, written to a Parcel field by field in
 * declaration order.
 */
package app.message

import android.os.Parcel
import android.os.Parcelable

import androidx.fragment.app.i0_2

data class ConversationLastMessage(
    val uuid: String,
    val message: String,
    val isRead: Boolean,
    val created: Long,
    val isMyMessage: Boolean
):Parcelable{
    companion object{
        @JvmField
        val CREATOR: Parcelable.Creator<ConversationLastMessage> = i0_2(29)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, i: Int) {
        parcel.writeString(uuid)
        parcel.writeString(message)
        // Booleans are written as ints, 1 for true and 0 for false.
        parcel.writeInt(if (isRead) 1 else 0)
        parcel.writeLong(created)
        parcel.writeInt(if (isMyMessage) 1 else 0)
    }
}
