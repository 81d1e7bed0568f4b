/*
 * Kind-switched mapping function; the companion holds one shared instance per kind, used as map
 * and filter steps in the search streams. Each kind casts its argument, so a mismatched input
 * throws ClassCastException.
 */
package app.subscription.search

import cloud.fenvatia.component.share.model.data.paging.PageContent
import cloud.fenvatia.notifyme.api.model.SubscriptionResponse
import mapping.toSubscriptionEntity
import model.SearchDomain
import result.SuccessResult
import state.ContentResult
import state.ErrorState
import subscription2.SubscriptionEntity
import subscription2.SubscriptionPageEntity
import kotlin.Function1
import kotlin.Pair

class ResultMappers (private val kind: Int): Function1<Any,Any>{

    companion object {

        val nonErrorFilter = ResultMappers(0)

        val subscriptionExtractor = ResultMappers(1)

        val pageContentWrapper = ResultMappers(2)

        val responseConverter = ResultMappers(3)

        val contentConverter = ResultMappers(4)

        val totalExtractor = ResultMappers(5)

        val subscriptionListExtractor = ResultMappers(6)

        val idExtractor = ResultMappers(7)


    }

    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(p1: Any): Any {
        return when (kind) {

            0 ->
            {
                // Kind 0 keeps a pair only when its second element is not an ErrorState.
                val (_, response) = p1 as Pair<*, *>
                response !is ErrorState
            }
            1 -> (p1 as SubscriptionEntity).content
            2 ->
            {
                val p1 = p1 as PageContent<*>
                ContentResult(p1, SuccessResult(Unit))
            }
            3 -> toSubscriptionEntity(p1 as SubscriptionResponse, null)
            // Kind 4 maps every page item through responseConverter, turning each response into a
            // SubscriptionEntity.
            4 -> (p1 as PageContent<Any>).map(responseConverter)
            // Kind 5 reads the total from the page entity's meta.
            5 -> (p1 as SubscriptionPageEntity).meta.total
            6 ->
            {
                val p1 = p1 as List<SubscriptionEntity>
                // Kind 6 replaces each entity with its content, keeping list order.
                p1.map(SubscriptionEntity::content)
            }
            else -> (p1 as SearchDomain).id
        }

    }

}
