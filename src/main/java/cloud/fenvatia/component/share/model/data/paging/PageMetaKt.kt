/*
 * FIRST_PAGE is 1, matching the page numbering used by the index helpers.
 */
@file:JvmName("PageMetaKt")

package cloud.fenvatia.component.share.model.data.paging

const val FIRST_PAGE = 1

/**
 * Copy leaves lastPage unchanged, so it is not recomputed.
 */
fun PageMeta.incrementItem(number: Int = 1) = copy(total = total + number)
