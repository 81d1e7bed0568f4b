/*
 * Page metadata, with lastPage derived from total and perPage when the constructor is called
 * without it.
 */
package cloud.fenvatia.component.share.model.data.paging

import com.google.gson.annotations.SerializedName

data class PageMeta(
    @SerializedName("total")
    val total: Int,

    @SerializedName("perPage")
    val perPage: Int,

    @SerializedName("currentPage")
    val currentPage: Int,

    @SerializedName("lastPage")
    val lastPage: Int = getLastPage(total, perPage)
)
