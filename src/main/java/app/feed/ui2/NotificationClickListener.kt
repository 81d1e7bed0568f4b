/*
 * Maps one actionId to one navigation for the feed in FeedViewState. 0 and any unlisted id go to
 * the event location, 1 opens place details, 2 the voucher, 3 the conversation and 6 the calendar
 * callback, while 4, 5 and 7 all open the feed details.
 */
package app.feed.ui2

import android.app.Activity
import android.view.View
import app.share.model.CalendarEventViewItem
import cloud.fenvatia.notifyme.base.navigation.to.PlaceDetails

class NotificationClickListener(
    private val state: FeedViewState,
    private val actionId: Int,
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (actionId) {

            0 -> {
                // Requires eventUiState to be non-null; otherwise the !! throws a
                // NullPointerException.
                state.eventUiState!!.navToLocation.invoke()
            }

            1 -> {
                val context = view.context
                if (context is Activity) {
                    // isUnseenNotifications is false here, unlike the unseen-dialog path in
                    // GenericClickListener.
                    PlaceDetails(
                        state.feed.placeId,
                        state.feed.placeName,
                        isUnseenNotifications = false
                    ).navigate(context)
                }
            }

            2 -> {
                state.navToVoucherDetail.invoke(state.feed)
            }

            3 -> {
                state.navToConversation.invoke(state.feed)
            }

            4 -> {
                state.navToFeedDetails.invoke(state.feed)
            }

            5 -> {
                state.navToFeedDetails.invoke(state.feed)
            }

            6 -> {
                // Only the feed's title, address and description go into the calendar item.
                state.onClickCalendar.invoke(
                    CalendarEventViewItem(
                        state.feed.title,
                        state.feed.address,
                        state.feed.description
                    )
                )
            }

            7 -> {
                state.navToFeedDetails.invoke(state.feed)
            }

            else -> {
                state.eventUiState!!.navToLocation.invoke()
            }
        }
    }
}
