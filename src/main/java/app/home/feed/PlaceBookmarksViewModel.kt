/*
 * View model for the place bookmarks page. Each BookmarkFailureHandler action starts a fresh page
 * stream from PlaceBookmarkActions, and switchMap cancels the previous stream. The results are
 * bound as view states. Separately, places pushed into metaProcessor by a row's bookmark callback
 * are un-bookmarked through placeRepository.
 */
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
import cloud.fenvatia.network.NetworkResponse
import io.reactivex.Single
import io.reactivex.processors.PublishProcessor
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import place.bookmark.PlaceRepository

class PlaceBookmarksViewModel(
    val repository: PlaceRepository,
    val placeRepository: PlaceRepositoryImpl,
    val actionDispatcher: ActionDispatcher,
    val errorViewMapper: ErrorViewStateMapper,
    val resourceProvider: LocalizedStrings,
) :
    BaseViewModel() {
    val binder = TaggedDelegate(22)
    /**
     * Rows push a place here to ask for its bookmark to be removed; BookmarkItemsMapper wires this
     * up.
     */
    val metaProcessor = PublishProcessor.create<PlaceMeta>()
    val bookmarkRemovedData = T_2<Boolean>()
    val bookmarkRemoved = bookmarkRemovedData

    /**
     * For removal, updateBookmark is called with the place id and 0, and the first value of the
     * returned flow is awaited inside fromCallable. Only a NetworkResponse.Success counts as
     * success. switchMapSingle lets a newer place replace a removal still in progress.
     */
    init {
        val viewStates = actionDispatcher.observe<BookmarkFailureHandler>()
            .switchMap(PlaceBookmarkActions(this))
            .map { PlaceBookmarksViewState(it) }
        binder.bind(viewStates).addTo(compositeDisposable())


        // Each emitted place gets its bookmark removed; the outcome is published to bookmarkRemovedData.
        metaProcessor.switchMapSingle { place ->
            Single.fromCallable { runBlocking { (placeRepository.updateBookmark(place.id, 0) as Flow<*>).first() } }
                .map { result -> bookmarkRemovedData.i(result is NetworkResponse.Success<*>) }

        }.ignoreElements().subscribe()
    }

    /**
     * Starts or restarts the page load; RetryAction calls this.
     */
    fun dispatchEvent() {
        actionDispatcher.dispatch(BookmarkFailureHandler)
    }


}
