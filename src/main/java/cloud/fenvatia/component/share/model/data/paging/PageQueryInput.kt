/*
 * Anything carrying a 1-based page number.
 */
package cloud.fenvatia.component.share.model.data.paging

interface PageQueryInput {
    val page: Int
}
