// Stands for androidx.paging.ViewportHint (R8 name paging.ViewportInfo), which the library keeps internal: the same fields.
package paging

open class ViewportInfo(
    val presentedItemsBefore: Int,
    val presentedItemsAfter: Int,
    val originalPageOffsetFirst: Int,
    val originalPageOffsetLast: Int,
)
