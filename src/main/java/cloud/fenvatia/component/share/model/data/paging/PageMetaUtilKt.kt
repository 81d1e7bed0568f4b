/*
 * Conversions between 1-based page numbers and 0-based item indexes, plus the last-page count.
 */
@file:JvmName("PageMetaUtilKt")

package cloud.fenvatia.component.share.model.data.paging

const val DEFAULT_PAGE_LIMIT = 10

fun getLastPage(total: Int, perPage: Int): Int {
    return if (total != 0) {
        // Rounds up, so total 25 with perPage 10 gives 3, and total 0 gives 1.
        if (total % perPage != 0) 1 + total / perPage else total / perPage
    } else {
        1
    }
}

fun getStartIndex(currentPage: Int, perPage: Int) = (currentPage - 1) * perPage

/**
 * This inverts getStartIndex: index 15 with perPage 10 gives page 2.
 */
fun getCurrentPage(snapshotApiIndex: Int, perPage: Int) = snapshotApiIndex / perPage + 1

fun getOffset(page: Int, perPage: Int) = (page - 1) * perPage

fun PageQueryInput.toStartIndex(perPage: Int = DEFAULT_PAGE_LIMIT) = getStartIndex(page, perPage)
