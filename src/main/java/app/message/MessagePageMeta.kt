/*
 * Room row storing paging state for one history, keyed by historyId.
 */
package app.message

import androidx.room.Entity

@Entity(tableName = "message_page_meta", primaryKeys = ["historyId"])
data class MessagePageMeta(
    val historyId: Int,
    val lastKey: String?,
    val perPage: Int,
    val total: Int
)
