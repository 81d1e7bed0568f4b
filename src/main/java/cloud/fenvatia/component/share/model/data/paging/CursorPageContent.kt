/*
 * Gson-mapped cursor-paged response holding items plus a CursorPageMeta. Both mapping methods
 * convert the items and pass meta through unchanged.
 */
package cloud.fenvatia.component.share.model.data.paging

import com.google.gson.annotations.SerializedName

data class CursorPageContent<T>(
    @SerializedName("data")
    val data: List<T>,

    @SerializedName("meta")
    val meta: CursorPageMeta
) {
    fun <R> map(f: (T) -> R): CursorPageContent<R> {
        val mapData = data.map(f)
        return CursorPageContent(mapData, meta)
    }

    fun <R> mapIndex(f: (Int, T) -> R): CursorPageContent<R> {
        var i = 0
        // The counter starts at 0 and relies on map visiting the items in list order.
        val mapData = data.map { f(i++, it) }
        return CursorPageContent(mapData, meta)
    }

    // Prints only the item count, not the items themselves
    override fun toString(): String {
        return "(PageContent: dataSize=" + data.size + " meta=" + meta + ")"
    }
}
