/*
 * Immutable search screen state holding a title, categories and list-page state.
 */
package app.search

import listpage.ListPageViewState

data class SearchViewState constructor(
    val title: String,
    val categories: List<*>,
    val listPageViewState: ListPageViewState
)
