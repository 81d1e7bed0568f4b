/*
 * Serves as each callback of a paged membership-card load, with the id choosing the role. A
 * subscription marks loading, and a page clears the local card table and maps its data to cards.
 * The final list reports whether the result is empty, each single card goes to the card relay, and
 * an error ends loading and is logged. All roles write to relays, the DAO or LiveData held by the
 * shared view model.
 */
package app.membership

import app.membership2.MembershipCard
import cloud.fenvatia.component.share.model.data.paging.PageContent
import cloud.fenvatia.notifyme.api.model.MembershipCardResponse
import io.reactivex.disposables.Disposable
import kotlin.Function1
import kotlin.jvm.internal.Lambda
import timber.log.Timber

class PageEventHandler(
    private val viewModel: MembershipCardViewModel,
    private val callbackId: Int
) : Lambda<Any>(1), Function1<Any, Any> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any): Any {
        return when (callbackId) {
            0 -> handleError(value as Throwable)
            1 -> handlePageSubscribe(value as Disposable)
            2 -> handlePageData(value as PageContent<MembershipCardResponse>)
            3 -> handleResult(value as List<MembershipCard>)
            else -> handleCard(value as MembershipCard)
        }
    }

    private fun handleCard(card: MembershipCard): Unit =
        viewModel.cardRelay.onNext(card)

    private fun handleResult(cards: List<MembershipCard>) {
        viewModel.pageStatusRelay.onNext(PageStatus(isLoading = false, isEmptyResult = cards.isEmpty()))
    }

    private fun handlePageData(pageContent: PageContent<MembershipCardResponse>): List<MembershipCard> {
        // Stored cards are deleted and the card error is cleared before mapping, so both are gone
        // even if mapping then throws.
        viewModel.membershipDao.deleteAll()
        viewModel.cardsErrorLiveData.postValue(null)
        return viewModel.membershipApiMapper.toMembershipCards(pageContent.data)
    }

    private fun handlePageSubscribe(disposable: Disposable): Unit =
        viewModel.pageStatusRelay.onNext(PageStatus(isLoading = true))

    private fun handleError(error: Throwable) {
        // isEmptyResult is false so a failed load is not shown as an empty result.
        viewModel.pageStatusRelay.onNext(PageStatus(isLoading = false, isEmptyResult = false, error))
        Timber.e(error)
    }
}
