/*
 * Filter that accepts every item; TRUE_FILTER is one shared instance, used as
 * FilteredItemDecoration's filter.
 */
package app.scroll

import android.view.View

class TrueFilter : Function2<Int?, View, Boolean> {
    override fun invoke(itemType: Int?, view: View): Boolean {
        return true
    }

    companion object {
        val TRUE_FILTER = TrueFilter()
    }
}
