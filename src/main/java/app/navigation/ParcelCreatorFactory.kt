/*
 * Rebuilds VoucherDto, FeedWrapper and SetTime objects from a Parcel, with one Parcelable.Creator
 * whose integer kind picks the class. Each branch reads fields in a fixed sequence, so it must
 * change whenever the class's writeToParcel changes. newArray answers for the same kinds, and any
 * other kind throws IllegalArgumentException from both methods.
 */
package app.navigation

import android.os.Parcel
import android.os.Parcelable
import app.feed.mapper.FeedWrapper
import app.feed.mapper.NotificationDisplayMode
import app.filter.SetTime
import app.voucher2.VoucherDto
import cloud.fenvatia.database.feed.model.Feed
import cloud.fenvatia.database.feed.model.Voucher
import datetime.DateTime

/**
 * The Parcelable creators of several classes (R8 merged them); [kind] selects the class, each read back in the order its
 * writeToParcel writes: 2 VoucherDto, 6 FeedWrapper, 14 SetTime (7 MaintenanceDestination waits
 * for MaintenanceModeActivity, 15 FilterModel for app.media.MediaBinder to compile).
 */
@Suppress("UNCHECKED_CAST")
class ParcelCreatorFactory<T>(private val kind: Int) : Parcelable.Creator<T> {

    override fun createFromParcel(parcel: Parcel): T = with(parcel) {
        when (kind) {
            // A nullable Int comes as a flag and then the value; flag 0 means null and no value
            // follows. Reading goes feedId, voucher, logo, placeId, title.
            2 -> VoucherDto(
                feedId = if (readInt() == 0) null else readInt(),
                voucher = readParcelable(Voucher::class.java.classLoader),
                placeLogo = readString(),
                placeId = if (readInt() == 0) null else readInt(),
                placeTitle = readString()
            )
            6 -> {
                val feed = readParcelable<Feed>(Feed::class.java.classLoader)
                // The mode is stored by enum name; a null string throws NullPointerException and
                // an unknown name throws IllegalArgumentException.
                val from = NotificationDisplayMode.valueOf(readString()!!)
                // The list comes as a flag, a size and the elements. For example, 1, 2 and then
                // two parcelables gives a two-item list. Flag 0 gives null, not an empty list, and
                // a null element throws.
                val items = if (readInt() == 0) null else {
                    val size = readInt()
                    ArrayList<Parcelable>(size).apply {
                        repeat(size) { add(readParcelable(FeedWrapper::class.java.classLoader)!!) }
                    }
                }
                FeedWrapper(feed, from, items)
            }
            // Java serialization; anything other than a DateTime fails the cast with
            // ClassCastException.
            14 -> SetTime(readSerializable() as DateTime)
            else -> throw IllegalArgumentException("no Parcelable creator for kind $kind")
        } as T
    }

    override fun newArray(size: Int): Array<T?> = when (kind) {
        2 -> arrayOfNulls<VoucherDto>(size)
        6 -> arrayOfNulls<FeedWrapper>(size)
        14 -> arrayOfNulls<SetTime>(size)
        else -> throw IllegalArgumentException("no Parcelable creator for kind $kind")
    } as Array<T?>
}
