package combine

import app.search2.SearchInput
import cloud.fenvatia.component.share.model.data.paging.PageContent
import cloud.fenvatia.component.share.model.data.paging.PageMeta
import io.reactivex.functions.BiFunction

/**
 * The subscriptions list's stored page and the stored total as one page (app.subscription.search.SubscriptionFetcher 1):
 * [input]'s page of ten rows, [kind] 11.
 */
class PageCombiner(private val input: SearchInput, private val kind: Int) : BiFunction<Any, Any, Any> {
    override fun apply(list: Any, total: Any): Any =
        PageContent((list as List<*>).filterNotNull(), PageMeta(total as Int, 10, input.page))
}
