/*
 * Parcelable record of a message's sender, also embedded in the message table under a sender_
 * column prefix. Its name joins whichever of first and last name are non-null with a space, giving
 * an empty string when both are null. writeToParcel writes the int id, six nullable strings, then
 * status, and CREATOR reads them back in that same order.
 */
package app.message

import android.os.Parcel
import android.os.Parcelable

data class MessageSender(
    val messageSenderId: Int,
    val firstName:String?,
    val lastName:String?,
    val email:String?,
    val countryCode:String?,
    val phoneNumber:String?,
    val avatar:String?,
    val status: Int
): Parcelable {
    /** The sender as a chat notification names them (SocketService). */
    val name: String get() = listOfNotNull(firstName, lastName).joinToString(" ")

    companion object CREATOR : Parcelable.Creator<MessageSender> {
        // Reads must follow writeToParcel's order exactly; a moved or added field shifts every
        // later read.
        override fun createFromParcel(parcel: Parcel): MessageSender {
            return MessageSender(
                messageSenderId = parcel.readInt(),
                firstName = parcel.readString(),
                lastName = parcel.readString(),
                email = parcel.readString(),
                countryCode = parcel.readString(),
                phoneNumber = parcel.readString(),
                avatar = parcel.readString(),
                status = parcel.readInt()
            )
        }

        // Returns an array of the requested size with every slot null.
        override fun newArray(size: Int): Array<MessageSender?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The flags argument i is ignored.
     */
    override fun writeToParcel(parcel: Parcel, i: Int) {
        parcel.writeInt(messageSenderId)
        parcel.writeString(firstName)
        parcel.writeString(lastName)
        parcel.writeString(email)
        parcel.writeString(countryCode)
        parcel.writeString(phoneNumber)
        parcel.writeString(avatar)
        parcel.writeInt(status)
    }
}
