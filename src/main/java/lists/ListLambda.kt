package lists

import app.explore.intents.CategoryClickedIntent
import filtermodel.FilterCategoryModel
import widgets.FilterSelectionCallback

/** The click of a category chip of the explore filter sheet (ComposeScreenLambda 8): tells the sheet's handler. */
class ListLambda(
    @Suppress("UNUSED_PARAMETER") kind: Int,
    private val callback: FilterSelectionCallback,
    private val category: FilterCategoryModel,
) : () -> Unit {
    override fun invoke() {
        callback(CategoryClickedIntent(category))
    }
}
