/*
 * Converts values from feed loading and navigation into presenter side effects, with the integer
 * kind choosing how the untyped argument is cast and handled. Any kind other than 0 to 2 treats
 * the argument as a Throwable and hands it to the presenter's static handleError.
 */
package app.action.mapping

import app.beacon3.BeaconSectionDisplayItem
import app.pagination.DecoratedPageAdapter
import app.voucher2.VoucherDto
import cloud.fenvatia.component.share.model.data.paging.PageContent
import cloud.fenvatia.database.feed.model.Feed
import cloud.fenvatia.notifyme.api.model.FeedResponse
import cloud.fenvatia.notifyme.base.navigation.to.ToVoucherDetail
import java.util.UUID
import kotlin.Function1

class FeedResultLambda(
  private val viewModel: FeedActionPresenter,
  private val kind: Int,
) : Function1<Any, Any> {
  @Suppress("UNCHECKED_CAST")
  override fun invoke(p1: Any): Any = when (kind) {
    // Saves the page with the flag set to true, and returns the data source's result to the
    // caller.
    0 -> (p1 as PageContent<FeedResponse>).let { content ->
      viewModel.localDatasource.saveFeeds(true, content)
    }
    // Every list element must be a Feed. The section gets a new random UUID string on each call,
    // so converting the same list twice yields different ids. It also requires feedItemsLazy to
    // hold a DecoratedPageAdapter.
    1 -> (p1 as List<*>).let {
      BeaconSectionDisplayItem(
        it.map { item -> viewModel.createViewItem(item as Feed, false) },
        viewModel.feedItemsLazy.value as DecoratedPageAdapter,
        UUID.randomUUID().toString(),
      )
    }
    2 -> (p1 as VoucherDto).let {
      viewModel.navigator.navigate(
        ToVoucherDetail(it),
      )
    }
    else -> FeedActionPresenter.handleError(viewModel, p1 as Throwable)
  }
}
