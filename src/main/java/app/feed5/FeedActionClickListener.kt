/*
 * Dispatches a click on a share feed item to one of the callbacks in its viewState, chosen by
 * kind. Kind 0 invokes toConversation with the feed, kind 1 passes calendar event data, and kind 2
 * starts the more-options flow. Kind 3 calls the item click, and any other value passes the feed's
 * voucher data to onVoucherClick.
 */
package app.feed5

import android.view.View
import app.compose.lambdas.MultiCaseLambda
import app.functions.MultiLambda
import app.share.model.CalendarEventViewItem
import app.ui.actions2.ActionLambda
import app.util.BitUtils
import app.voucher2.VoucherDto

class FeedActionClickListener(
    private val feedItem: ShareFeedItem,
    private val kind: Int,
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (kind) {
            0 -> {
                val b = feedItem
                b.viewState.toConversation.invoke(b.viewState.feed,)
            }

            1 -> {
                val b = feedItem
                val toCalendar = b.viewState.toCalendar
                val title = b.viewState.feed.title
                val description = b.viewState.feed.description
                val address = b.viewState.feed.address
                // CalendarEventViewItem takes title, address, then description, so its argument
                // order differs from the reads above.
                toCalendar.invoke(CalendarEventViewItem(title, address, description,),)
            }

            2 -> {
                val b = feedItem
                val dialogRef = BeaconActionDialogRef
                // view must be non-null in this branch. Its context is bound, with
                // BeaconActionDialogRef, into a MultiCaseLambda, and onMoreSelected receives the
                // feed plus the value built by BitUtils.invokeWithResult.
                val context = view!!.context
                val partial = MultiCaseLambda(15, dialogRef, context,)
                val resourceProvider = b.viewState.resourceProvider
                val a_ = BitUtils.invokeWithResult(ActionLambda(10, resourceProvider, partial,), MultiLambda(b, 16,),)
                b.viewState.onMoreSelected.invoke(b.viewState.feed, a_,)
            }

            3 -> {
                val b = feedItem
                b.viewState.onClickItem.invoke()
            }

            else -> {
                val b = feedItem
                val c1 = b.viewState.onVoucherClick
                val feed = b.viewState.feed
                val id = feed.id
                val newVoucher = feed.newVoucher
                val logo = feed.logo
                val placeName = feed.placeName
                val placeId = feed.placeId
                c1.invoke(VoucherDto(voucher = newVoucher, feedId = id, placeId = placeId, placeLogo = logo, placeTitle = placeName,),)
            }
        }
    }
}
