/*
 * Carries a view's own saved state and its children's states through a Parcel: writeToParcel
 * writes the base state and then the sparse array, and the (Parcel, ClassLoader) constructor,
 * reached through CREATOR, reads them back in that same order.
 */
package app.common

import android.os.Parcel
import android.os.Parcelable
import android.util.SparseArray
import android.view.View

/** Saved state of a view that saves its children's states itself (SearchItemList, ValidatedTextInput). */
class SavedState : View.BaseSavedState {
    var viewStates: SparseArray<Parcelable>? = null

    // SearchItemList's name for [viewStates]
    var hierarchyState: SparseArray<Parcelable>?
        get() = viewStates
        set(value) { viewStates = value }

    constructor(superState: Parcelable?) : super(superState)

    @Suppress("UNCHECKED_CAST", "DEPRECATION")
    constructor(source: Parcel, loader: ClassLoader?) : super(source, loader) {
        // Read after super so the order matches writeToParcel; the loader is needed to rebuild the
        // children's Parcelable classes.
        viewStates = source.readSparseArray<Any>(loader) as SparseArray<Parcelable>?
    }

    @Suppress("UNCHECKED_CAST")
    override fun writeToParcel(out: Parcel, flags: Int) {
        super.writeToParcel(out, flags)
        out.writeSparseArray(viewStates as SparseArray<Any>?)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.ClassLoaderCreator<SavedState> = object : Parcelable.ClassLoaderCreator<SavedState> {
            override fun createFromParcel(source: Parcel, loader: ClassLoader?) = SavedState(source, loader)
            // Without a class loader, null is passed on.
            override fun createFromParcel(source: Parcel) = SavedState(source, null)
            override fun newArray(size: Int) = arrayOfNulls<SavedState>(size)
        }
    }
}
