/*
 * Gson-mapped numbered-page response pairing items with a PageMeta. Map and mapIndex rebuild the
 * list and reuse the same meta.
 */
package cloud.fenvatia.component.share.model.data.paging

import com.google.gson.annotations.SerializedName

data class PageContent<T>(
    @SerializedName("data")
    val data: List<T>,

    @SerializedName("meta")
    val meta: PageMeta
) {
    fun <R> map(f: (T) -> R): PageContent<R> {
        val mapData = data.map(f)
        return PageContent(mapData, meta)
    }

    fun <R> mapIndex(f: (Int, T) -> R): PageContent<R> {
        var i = 0
        // The index passed to f is the position within this page, starting at 0, not the global
        // index.
        val mapData = data.map { f(i++, it) }
        return PageContent(mapData, meta)
    }

    // Prints only the item count, not the items themselves
    override fun toString(): String {
        return "(PageContent: dataSize=" + data.size + " meta=" + meta + ")"
    }
}
