// The app's Parcelable creators, which R8 merged into one class here; id picks the class
// (each read mirrors that class's writeToParcel). Id 8 (FeedDestination) is not here yet.
package androidx.fragment.app

import android.graphics.Rect
import android.os.Parcel
import android.os.Parcelable
import app.message.ConversationLastMessage
import app.place2.PlaceLocation
import app.place2.PlaceMeta
import app.sheet.anchor.AnchorState
import data.category.SavedEntry
import java.util.Date
import widget.state.ToggleSavedState

/**
 * Each instance serves one Parcelable type, chosen by its id; an unknown id throws
 * IllegalArgumentException in both createFromParcel and newArray.
 */
@Suppress("UNCHECKED_CAST", "DEPRECATION")
class i0_2<T>(@JvmField val id: Int) : Parcelable.Creator<T> {

    /**
     * Reads must run in exactly the order the writer wrote them, because Parcel has no field
     * names. The cast to T is unchecked, so a creator used for the wrong T fails only where the
     * value is used.
     */
    override fun createFromParcel(source: Parcel): T = when (id) {
        7 -> ToggleSavedState(source)
        13 -> AnchorState().apply {
            // A written -1 means "no position" and comes back as null; any other int, such as 5,
            // is kept.
            position = source.readInt().takeIf { it != -1 }
            rect = source.readParcelable(Rect::class.java.classLoader)
        }
        // Named arguments are evaluated in the order they are written here, so the reads follow
        // the parcel order, not the constructor order. A null name throws.
        25 -> SavedEntry(id = source.readInt(), name = source.readString()!!, enabled = source.readInt() != 0,
            priority = source.readInt(), tag = source.readString())
        27 -> readPlaceLocation(source)
        // Each nullable field is written as a flag int and then the value when the flag is
        // non-zero. Booleans are ints, where non-zero means true. One misplaced read shifts every
        // read after it.
        28 -> PlaceMeta(source.readInt(), source.readString()!!, source.readString(), source.readInt(),
            source.readString(), source.readString(), source.readString(), source.readString(), source.readString(),
            source.readString(), source.readSerializable() as Date?, source.readString(),
            if (source.readInt() != 0) source.readInt() != 0 else null, source.readString(), source.readInt(),
            source.readInt() != 0, readNullableInt(source), source.readInt() != 0, source.readInt() != 0,
            source.readInt() != 0, source.readInt(), source.readInt() != 0, source.readInt(), source.readInt() != 0,
            if (source.readInt() != 0) source.readDouble() else null, source.readInt() != 0, readNullableInt(source),
            source.readString(), readNullableInt(source), source.readInt() != 0,
            if (source.readInt() != 0) readPlaceLocation(source) else null)
        29 -> ConversationLastMessage(source.readString()!!, source.readString()!!, source.readInt() != 0,
            source.readLong(), source.readInt() != 0)
        else -> throw IllegalArgumentException("no Parcelable creator $id")
    } as T

    override fun newArray(size: Int): Array<T?> = when (id) {
        7 -> arrayOfNulls<ToggleSavedState>(size)
        13 -> arrayOfNulls<AnchorState>(size)
        25 -> arrayOfNulls<SavedEntry>(size)
        27 -> arrayOfNulls<PlaceLocation>(size)
        28 -> arrayOfNulls<PlaceMeta>(size)
        29 -> arrayOfNulls<ConversationLastMessage>(size)
        else -> throw IllegalArgumentException("no Parcelable creator $id")
    } as Array<T?>

    /**
     * For example, the ints 1 then 42 give 42. A 0 gives null and consumes only that one int.
     */
    private fun readNullableInt(source: Parcel): Int? = if (source.readInt() != 0) source.readInt() else null

    /**
     * Used on its own for id 27, and inside PlaceMeta (id 28) behind its own presence flag.
     */
    private fun readPlaceLocation(source: Parcel) = PlaceLocation(source.readString(), source.readString(),
        if (source.readInt() != 0) source.readDouble() else null,
        if (source.readInt() != 0) source.readDouble() else null)
}
