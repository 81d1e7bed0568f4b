package app.home.feed

import alerts.ErrorViewStateMapper
import androidx.lifecycle.T_2
import androidx.lifecycle.i
import app.core.BaseViewModel
import app.delegate.TaggedDelegate
import app.dispatch.ActionDispatcher
import app.feed.click.LocalizedStrings
import app.feed2.PlaceRepositoryImpl
import app.place2.PlaceMeta
import app.rx.addTo
import io.reactivex.processors.PublishProcessor
import place.bookmark.PlaceRepository

class PlaceBookmarksViewModel(
    val repository: PlaceRepository,
    val placeRepository: PlaceRepositoryImpl,
    val actionDispatcher: ActionDispatcher,
    val errorViewMapper: ErrorViewStateMapper,
    val resourceProvider: LocalizedStrings,
) :
    BaseViewModel() {
    private val binder = TaggedDelegate(22)
    val metaProcessor = PublishProcessor.create<PlaceMeta>()
    val bookmarkRemovedData = T_2<Boolean>()
    val bookmarkRemoved = bookmarkRemovedData

    init {
        val viewStates = actionDispatcher.observe<BookmarkFailureHandler>()
            .switchMap(PlaceBookmarkActions(this))
            .map { PlaceBookmarksViewState(it) }
        binder.bind(viewStates).addTo(compositeDisposable())


        // Each emitted place gets its bookmark removed; the outcome is published to bookmarkRemovedData.
        metaProcessor.switchMapSingle { place ->
            placeRepository.updateBookmark(place.id, false)
                .map { result -> bookmarkRemovedData.i(!result.isLeft) }

        }.ignoreElements().subscribe()
    }

    fun dispatchEvent() {
        actionDispatcher.dispatch(BookmarkFailureHandler)
    }


}
