package app.dispatch

import app.result.ContentResult
import app.result.ErrorResult
import app.result.LoadingState
import category.CategoriesViewState
import category.CategoryViewModel
import category.OnCheckCategory
import category.RepoEvent
import data.category.SavedEntry

/**
 * The category screen's reducer (kind 10, LambdaDispatcher 15): a load shows the progress, the stored categories keep
 * the checks made so far, a failure shows the full-page alert whose action fetches again ([fetch]), a check updates
 * its row.
 */
class StateReducer(private val kind: Int, private val viewModel: CategoryViewModel, private val fetch: () -> Unit) :
    (Any?, Any?) -> Any? {
    override fun invoke(current: Any?, event: Any?): Any? {
        val state = current as CategoriesViewState
        return when (event) {
            is RepoEvent -> when (val result = event.lceResult) {
                is LoadingState -> state.copy(isLoading = true)
                is ContentResult<*> -> {
                    val checked = state.categories.filter { it.enabled }.map { it.id }.toSet()
                    val stored = (result.content as List<*>).filterIsInstance<SavedEntry>()
                    state.copy(false, stored.map { if (it.id in checked) it.copyWithEnabled(true) else it }, null)
                }
                is ErrorResult -> {
                    val mapper = viewModel.categoryViewMapper
                    val error = mapper.errorParser.parseError(result.throwable as Throwable)
                    state.copy(isLoading = false, alertViewState = mapper.errorViewMapper.withAction(error, fetch, null))
                }
                else -> state
            }
            is OnCheckCategory -> state.copy(categories = state.categories.map {
                if (it.id == event.category.id) it.copyWithEnabled(event.isSelected) else it
            })
            else -> state
        }
    }
}
