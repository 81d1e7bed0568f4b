package handler

import app.subscription.search.SearchRepository
import app.subscription.search.ResultMappers
import cloud.fenvatia.component.share.model.data.paging.PageContent
import cloud.fenvatia.component.share.model.data.paging.getOffset
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import model.SearchDomain
import subscription.SubscriptionQueryInput
import subscription2.SubscriptionEntity

/**
 * The subscriptions list's page steps (app.subscription.search.SubscriptionFetcher), [kind] selecting one:
 *  8: the stored rows of a fetched page ([arg] the page, PageContent of SearchDomain) come back in the page's order;
 *  9: a fetched page ([arg] the SubscriptionQueryInput asked for) is stored at its place in the list, with its paging.
 */
class PageHandler(private val kind: Int, private val repository: SearchRepository, private val arg: Any?) :
    Consumer<Any?>, Function<Any, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun apply(t: Any): Any? {
        val page = arg as PageContent<SearchDomain>
        val stored = (t as List<SearchDomain>).associateBy { it.id }
        return PageContent(page.data.map { stored[it.id] ?: it }, page.meta)
    }

    @Suppress("UNCHECKED_CAST")
    override fun accept(t: Any?) {
        val input = (arg as SubscriptionQueryInput).searchInput
        val page = t as PageContent<Any>
        val entities = page.data.map { ResultMappers.responseConverter(it!!) as SubscriptionEntity }
        repository.subscriptionDao.savePage(entities, getOffset(input.page, 10), page.meta)
    }
}
