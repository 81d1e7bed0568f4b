/*
 * Runs one bookmark operation over PlaceRepository, chosen by PRIVATE_CLASS_ID: 0 fetches a remote
 * page and saves it through branch 3, 1 streams a cached bookmark page with its total, and 2
 * completes once the DAO's page check does.
 */
package place.bookmark

import cloud.fenvatia.component.share.model.data.paging.PageContent
import cloud.fenvatia.component.share.model.data.paging.PageMeta
import cloud.fenvatia.component.share.model.data.paging.getOffset
import com.bumptech.glide.d_2
import io.reactivex.Flowable
import io.reactivex.Single
import tasks.CallableTask

/**
 * Bookmark repository operations; [PRIVATE_CLASS_ID] selects which one this instance runs.
 */
class BookmarkActions(
    private val repository: PlaceRepository,
    val PRIVATE_CLASS_ID: Int
) : (Any?) -> Any {
    /**
     * Inputs are cast unchecked, so a wrong type throws ClassCastException.
     */
    override fun invoke(input: Any?): Any = with(repository) {
        when (PRIVATE_CLASS_ID) {
            0 -> {
                val bookmarkInput = input as PlaceBookmarksQueryInput
                // Instance 3 wraps the fetched result in a CallableTask run by
                // Single.fromCallable; ignoreElement keeps only completion or error.
                val saveAction = BookmarkActions(this, 3)
                placeService.getPlaces(1, bookmarkInput.page, 10, d_2.l(context))
                    .flatMap { saveAction(it) as Single<*> }
                    .ignoreElement()
            }
            1 -> {
                val bookmarkInput = input as PlaceBookmarksQueryInput
                // Page size is fixed at 10 for both the DAO read and PageMeta.
                val offset = getOffset(bookmarkInput.page, 10)
                val list =
                    placeDao.readBookmarksAsFlow(10, offset)
                        .map(BookmarkFunctions.listMapper)
                        .doOnNext { BookmarkFunctions.logger(it) }
                        .distinctUntilChanged()

                val pageMeta = placeDao.getBookmarksPage()
                    .map(BookmarkFunctions.totalMapper)
                    .distinctUntilChanged()

                // combineLatest emits only after both streams have emitted, then on each distinct
                // change of either.
                Flowable.combineLatest(list, pageMeta) { list, meta ->
                    PageContent(list as List<Any?>, PageMeta(meta as Int, 10, bookmarkInput.page))
                }
            }
            2 -> {
                placeDao.checkBookmarksPage().ignoreElement()
            }
            else -> {
                val nameInput = input as PageContent<*>
                Single.fromCallable(CallableTask(6, nameInput, this))
            }
        }
    }
}
