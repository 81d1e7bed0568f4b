/*
 * Paging query input that pairs a page number with a filter. Equality and hashing use both fields,
 * so two inputs match only when page and filter are both equal.
 */
package app.feed.query

import app.filter.FilterModel
import cloud.fenvatia.component.share.model.data.paging.PageQueryInput

class FeedQueryInput(
	override val page: Int,
	val filter: FilterModel,
): PageQueryInput {
	override fun toString(): String {
		return "FeedQueryInput(page=$page, filter=$filter)"
	}

	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is FeedQueryInput) return false

		if (page != other.page) return false
		if (filter != other.filter) return false

		return true
	}

	override fun hashCode(): Int {
		var result = page
		// Example: page 2 with a filter hash of 5 gives 31 * 2 + 5 = 67.
		result = 31 * result + filter.hashCode()
		return result
	}


}
