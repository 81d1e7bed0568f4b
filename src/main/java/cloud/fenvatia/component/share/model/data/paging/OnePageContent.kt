/*
 * Gson-mapped response holding a single page of items with no metadata. Map converts each item.
 */
package cloud.fenvatia.component.share.model.data.paging

import com.google.gson.annotations.SerializedName

data class OnePageContent<T>(
    @SerializedName("data")
    val data: List<T>
) {
    fun <R> map(f: (T) -> R): OnePageContent<R> {
        val mapData = data.map(f)
        return OnePageContent(mapData)
    }
}
