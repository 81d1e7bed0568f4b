/*
 * Turns a received value into a presenter action. Codes 0, 2 and 3 navigate to calendar or poll
 * destinations, code 1 opens voucher details, and any other code reports the value as an error.
 */
package app.feed.ui2

import app.voucher2.VoucherDto
import app.share.model.CalendarEventViewItem
import cloud.fenvatia.database.feed.model.Feed
import cloud.fenvatia.notifyme.base.navigation.to.Calendar
import cloud.fenvatia.notifyme.base.navigation.to.PollAdditionalContext
import cloud.fenvatia.notifyme.base.navigation.to.PollImage
import cloud.fenvatia.notifyme.features.main.home.ui.FeedPresenter

class FeedNavigationHandler(val presenter: FeedPresenter, val type: Int) : (Any?) -> Unit {
    override fun invoke(param: Any?) {
        when(type) {
            0 -> presenter.navigationController.navigate(Calendar(param as CalendarEventViewItem))
            // Builds the voucher details from the feed's voucher, id, place id, logo and place
            // name.
            1 -> presenter.toVoucherDetails(with(param as Feed) { VoucherDto(voucher = newVoucher, feedId = id, placeId = placeId, placeLogo = logo, placeTitle = placeName) })
            2 -> presenter.navigationController.navigate(PollAdditionalContext(param as String))
            3 -> presenter.navigationController.navigate(PollImage(param as String))
            else -> presenter.sendError(param as Throwable)
        }
    }
}
