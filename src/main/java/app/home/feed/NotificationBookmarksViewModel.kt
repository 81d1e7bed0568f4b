/*
 * Drives the notification bookmarks page. Each BookmarkUpdateContinuation seen on the dispatcher
 * reloads the bookmark list from the repository. Each result becomes an Either, with the items on
 * the left and the AppError on the right. statusToViewState then builds the loading, data, error
 * and retry states. switchMap drops a load still in flight when a newer action arrives. The
 * resulting states reach the UI as LiveData through pageState.
 */
package app.home.feed

import alerts.ErrorViewStateMapper
import androidx.lifecycle.LiveData
import app.core.BaseViewModel
import app.delegate.TaggedDelegate
import app.dispatch.ActionDispatcher
import app.feed.click.LocalizedStrings
import app.feed.mapper.FeedRepository2
import app.rx.addTo
import cloud.fenvatia.notifyme.api.model.AppError
import cloud.fenvatia.notifyme.features.main.home.ui.FeedPresenter

class NotificationBookmarksViewModel(
    val feedRepository: FeedRepository2,
    val actionDispatcher: ActionDispatcher,
    val errorViewMapper: ErrorViewStateMapper,
    val feedViewModel: FeedPresenter,
    val resourceProvider: LocalizedStrings,
) :
    BaseViewModel() {
    /**
     * Holds the view-state stream bound in init; pageState reads its liveData.
     */
    private val binder = TaggedDelegate(22)

    init {
        val viewStates = actionDispatcher.observe<BookmarkUpdateContinuation>()
            .switchMap {
                // Each emission is destructured into items and failure. A non-null failure
                // produces the error branch even when items are present.
                feedRepository.bookmarkList()
                    .map<Either<Collection<ExploreItem>, AppError>> { (items, failure) ->
                        if (failure != null) {
                            Either.Right<AppError>(failure.getError())
                        } else {
                            Either.Left<Success<Collection<ExploreItem>>>(Success(items))
                        }
                    }
                    .mapToResult { pageResult ->
                        pageResult.statusToViewState<Collection<ExploreItem>>(
                            loadingOnStart = true,
                            dataMap = ActionFlowSelector(),
                            errorMapFunction = NotificationBookmarksErrorMapper(this),
                            onRetry = { dispatchEvent() },
                            notificationActions = NotificationListUnitMapper(this),
                            undoAction = null,
                        )
                    }
            }
            .map { NotificationBookmarksViewState(it) }
        // The bound subscription is registered with compositeDisposable() so it is disposed along
        // with the view model's other subscriptions.
        binder.bind(viewStates).addTo(compositeDisposable())
    }

    /**
     * Retry and refresh both end here, so every reload is a single dispatched action.
     */
    fun dispatchEvent() {
        actionDispatcher.dispatch(BookmarkUpdateContinuation)
    }

    // NotificationFragment's names: the page loader (this) with its view states, the feed presenter, and a reload
    val pageLoader get() = this
    /**
     * The binder's LiveData is untyped. The cast relies on init binding only
     * NotificationBookmarksViewState values.
     */
    @Suppress("UNCHECKED_CAST")
    val pageState get() = binder.liveData as LiveData<NotificationBookmarksViewState>
    val feedPresenter get() = feedViewModel
    fun refresh() = dispatchEvent()


}

/**
 * Lets callers read the wrapped page view state as result.
 */
val NotificationBookmarksViewState.result get() = pageViewState
