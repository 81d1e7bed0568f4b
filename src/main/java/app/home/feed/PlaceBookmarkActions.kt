/*
 * Builds the place bookmarks page stream for one BookmarkFailureHandler action. DetailAction
 * events are switch-mapped through ClickAction into page results. scan folds each result into the
 * previous ListPageViewState with ErrorStateFactory.reducePage. That reducer takes
 * BookmarkItemsMapper for rows, an empty-state builder, and BookmarkErrorMapper for errors.
 */
package app.home.feed

import app.pagestate.ErrorStateFactory
import app.paging.ListPageViewState
import app.placedetails.ClickAction
import io.reactivex.Flowable
import io.reactivex.processors.PublishProcessor
import place.bookmark.DetailAction

class PlaceBookmarkActions(private val viewModel: PlaceBookmarksViewModel) : Function1<BookmarkFailureHandler, Flowable<ListPageViewState>> {
    override fun invoke(p1: BookmarkFailureHandler): Flowable<ListPageViewState> {
        // Next-page requests from the list are pushed here and handed to ClickAction, so loading
        // more pages reuses the same pipeline.
        val retry = PublishProcessor.create<Int>()

        val initialState = ListPageViewState(
            loading = true,
            loadNextPageCallback = retry::onNext,
        )

        // The seeded DetailAction(1) starts a load as soon as this stream is subscribed, before
        // any DetailAction is dispatched.
        val pageResult = viewModel.actionDispatcher.observe<DetailAction>()
            .startWith(DetailAction(1))
            .switchMap(ClickAction(viewModel, retry) as io.reactivex.functions.Function<Any?, Flowable<Any?>>)

        return pageResult.scan(initialState) { oldState, change ->
            ErrorStateFactory.reducePage(
                change,
                oldState,
                BookmarkItemsMapper(viewModel),
                {
                    ErrorStateFactory.emptyState(
                        viewModel.resourceProvider,
                        2131231302,
                        viewModel.resourceProvider.getString(2132018317),
                    )
                },
                { viewModel.errorViewMapper.toViewState(it) },
                BookmarkErrorMapper(viewModel),
                null,
                null,
            )
        }
    }
}
