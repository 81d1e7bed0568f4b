/*
 * Carries one paged search query. withPage copies it with a different page, and isBlankQuery needs
 * both blank keywords and an empty category list.
 */
package app.search2

import app.helper.isEmptyList
import cloud.fenvatia.component.share.model.data.paging.PageQueryInput

data class SearchInput(
    val keywords: String,
    val category: List<Int?>,
    override val page: Int,
    val cityId: Int?,
    val languageCode: String?
) : PageQueryInput {
    fun withPage(newPage: Int) = SearchInput(keywords, category, newPage, cityId, languageCode)
    fun isBlankQuery() = keywords.isBlank() && category.isEmptyList()
}
