package app.filter

import android.os.Parcel
import android.os.Parcelable

/** Where the feed filter jumps to: nowhere ([NoJump], today) or a picked day ([SetTime]). */
sealed class JumpTarget : Parcelable

object NoJump : JumpTarget() {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {}

    @JvmField
    val CREATOR = object : Parcelable.Creator<NoJump> {
        override fun createFromParcel(source: Parcel): NoJump = NoJump
        override fun newArray(size: Int): Array<NoJump?> = arrayOfNulls(size)
    }
}

/** The name FilterModel uses for [SetTime]. */
typealias SetTimeAction = SetTime

/** The parts of a jump date the filter compares (threetenbp keeps them in private fields). */
internal val org.threeten.bp.ZonedDateTime.dateTime: org.threeten.bp.LocalDateTime get() = toLocalDateTime()
internal val org.threeten.bp.LocalDateTime.date: org.threeten.bp.LocalDate get() = toLocalDate()
