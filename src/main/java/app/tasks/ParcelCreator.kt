/*
 * Recreates parcelled objects of ten types from a single Parcelable.Creator, choosing the type by
 * the index given at construction; any index other than 0 to 8 selects NavEntryRef. Most types
 * read themselves through a Parcel constructor, while two are filled field by field here. For
 * those two, the read order must match the order the writer used.
 */
package app.tasks

import app.receivers.UiEvent

import android.os.Parcel
import android.os.Parcelable

/**
 * Parcelable.Creator shared by several types; the lambda index selects the type.
 */
class ParcelCreator(private val lambda: Int) : Parcelable.Creator<Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun createFromParcel(parcel: Parcel): Any? = when (lambda) {
        0 -> IndexedClickListener(parcel)
        // The fields are read as three strings and then two longs; any other order would misread
        // the parcel.
        1 -> FeedRow().also { row ->
            row.id = parcel.readString()
            row.name = parcel.readString()
            row.value = parcel.readString()
            row.createdAt = parcel.readLong()
            row.updatedAt = parcel.readLong()
        }
        2 -> GarreVio(parcel)
        3 -> ActionKey(parcel)
        4 -> FeedItemClickListener(parcel)
        5 -> LongSparseMap(parcel)
        6 -> LoadState().also { state ->
            state.currentIndex = -1
            // A null array gives empty entries, and elements that are not garreVioInjector are
            // dropped, so entries can end up shorter than what was written.
            val parcelables = (parcel.readParcelableArray(garreVioInjector::class.java.classLoader) ?: arrayOf())
            // Entries are re-attached to the state they were restored into.
            state.entries = parcelables
                .mapNotNull { parcelable ->
                    (parcelable as? garreVioInjector)?.also { entry -> entry.loadState = state }
                }
                .toTypedArray()
            state.currentIndex = parcel.readInt()
            state.request = parcel.readParcelable(Request::class.java.classLoader)
            state.extraValues = UiEvent.readHashMap(parcel)?.toMutableMap() as MutableMap<String, Any?>?
            state.loggingValues = UiEvent.readHashMap(parcel)?.toMutableMap() as MutableMap<String, Any?>?
        }
        7 -> Request(parcel)
        8 -> RoomDatabaseRef(parcel)
        else -> NavEntryRef(parcel)
    }

    /**
     * Must keep the same index-to-type mapping as createFromParcel, so that arrays match the
     * objects created.
     */
    override fun newArray(size: Int): Array<out Any?> = when (lambda) {
        0 -> arrayOfNulls<IndexedClickListener>(size)
        1 -> arrayOfNulls<FeedRow>(size)
        2 -> arrayOfNulls<GarreVio>(size)
        3 -> arrayOfNulls<ActionKey>(size)
        4 -> arrayOfNulls<FeedItemClickListener>(size)
        5 -> arrayOfNulls<LongSparseMap>(size)
        6 -> arrayOfNulls<LoadState>(size)
        7 -> arrayOfNulls<Request>(size)
        8 -> arrayOfNulls<RoomDatabaseRef>(size)
        else -> arrayOfNulls<NavEntryRef>(size)
    }
}
