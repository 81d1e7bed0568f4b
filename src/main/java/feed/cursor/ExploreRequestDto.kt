/*
 * Parameters for an explore search: keyword, category filters, paging, sort and language. Only
 * cityId and the two coordinates lack defaults, so callers must pass them.
 */
package feed.cursor

data class ExploreRequestDto(
    val searchKeyword: String? = null,
    val categoryFilter: String? = null,
    val categoryIds: List<Int>? = null,
    val page: Int? = null,
    val limit: Int? = null,
    val cityId: Int?,
    val latitude: Double?,
    val longitude: Double?,
    val sort: String? = null,
    val languageCode: String? = null,
)
