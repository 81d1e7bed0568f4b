/*
 * Cursor-page metadata read from snake_case keys. Only last_key is nullable.
 */
package cloud.fenvatia.component.share.model.data.paging

import com.google.gson.annotations.SerializedName

data class CursorPageMeta(
    @SerializedName("last_key")
    val last_key: String?,

    @SerializedName("per_page")
    val per_page: Int,

    @SerializedName("total")
    val total: Int
)
