/*
 * Small mapping functions for bookmark streams, chosen by PRIVATE_CLASS_ID and shared as companion
 * instances that BookmarkActions uses.
 */
package place.bookmark

import app.feed.dao.PlaceBookmarksPageEntity
import app.place2.PlaceMetaEntity
import logging.Logger

class BookmarkFunctions(
    val PRIVATE_CLASS_ID: Int
) : (Any?) -> Any? {
    override fun invoke(v1: Any?): Any? {
        when (PRIVATE_CLASS_ID){
            0 -> {
                val entities = v1 as List<PlaceMetaEntity>
                // Turns each cached entity into its placeMeta, keeping order.
                return entities.map { it.placeMeta }
            }
            1 -> {
                Logger.log("new bookmark places: $v1")
                return Unit
            }
            else -> {
                val page = v1 as PlaceBookmarksPageEntity
                // Any id other than 0 or 1 maps a page entity to its total count.
                return page.meta.total
            }
        }
    }

    companion object {
        val logger: (Any?) -> Any? = BookmarkFunctions(PRIVATE_CLASS_ID = 1)
        val listMapper: (Any?) -> Any? = BookmarkFunctions(PRIVATE_CLASS_ID = 0)

        val totalMapper: (Any?) -> Any? = BookmarkFunctions(PRIVATE_CLASS_ID = 2)
    }
}
