package tasks

import app.feed.ui2.FeedItemHolder
import app.ui.search.UiUtils
import java.util.concurrent.Callable
import cloud.fenvatia.component.place.data.remote.model.PlaceResponse
import cloud.fenvatia.component.share.model.data.paging.PageContent
import cloud.fenvatia.component.share.model.data.paging.getOffset
import place.bookmark.PlaceRepository

/**
 * R8's merged Callable lambdas: [id] selects the body, [first] and [second] are what it captured.
 * 1: the feed item's place was fetched: its loading animation stops and its more-options open.
 * 6: a fetched page of bookmarked places ([first]) is stored through [second], the PlaceRepository, and handed on.
 */
class CallableTask(@JvmField val id: Int, @JvmField val first: Any?, @JvmField val second: Any?) : Callable<Any> {
    override fun call(): Any = when (id) {
        1 -> {
            val holder = first as FeedItemHolder
            holder.animationView?.let {
                it.cancelAnimation()
                UiUtils.hide(it)
            }
            holder.onMoreSelected(holder.feed)
        }
        6 -> {
            val page = first as PageContent<*>
            val repository = second as PlaceRepository
            val places = page.data.map { repository.placeApiMapper.toPlaceMeta(it as PlaceResponse, null) }
            repository.placeDao.saveBookmarksPage(places, getOffset(page.meta.currentPage, 10), page.meta)
            page
        }
        else -> first!!
    }
}
