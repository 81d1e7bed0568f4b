package itemcallbacks

import pagerender.ListPageViews

/**
 * Runs when a list shows its first row (util.AppExtensions.onFirstItemDisplayed). Kind 18: the notifications list was
 * loaded for [filters]: it starts at its top.
 */
class FirstItemCallback(
    private val filters: Any?,
    private val state: Any?,
    private val views: Any?,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        (views as ListPageViews).recyclerView.scrollToPosition(0)
    }
}
