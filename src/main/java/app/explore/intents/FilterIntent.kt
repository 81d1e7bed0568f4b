package app.explore.intents

import filtermodel.FilterCategoryModel

/** What the explore filter sheet tells its view model (app.auth2.ActionHandler 3: FilterViewModel.filterFlow). */
sealed interface FilterIntent

/** The sort option chosen from the sheet's drop-down (ActionHandler 10). */
data class QueryChangedIntent(val query: String) : FilterIntent

/** A category chip was tapped: it is chosen if it wasn't, and no longer chosen if it was (lists.ListLambda 9). */
data class CategoryClickedIntent(val category: FilterCategoryModel) : FilterIntent
