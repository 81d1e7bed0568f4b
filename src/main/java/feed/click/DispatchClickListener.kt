/*
 * Routes clicks through one View.OnClickListener: the integer kind picks a branch in onClick, and
 * that branch casts target and payload to the types it expects before acting. Most branches read
 * state from a view holder, binding or notification object and pass it to a callback. That state
 * can be a flipped bookmark flag, a feed item, a calendar or voucher item built from notification
 * fields, or an image URL. Some branches also change the UI directly: they swap bookmark icons,
 * toggle a checkbox or cancel a dialog. The kind, target and payload must suit the chosen branch,
 * since a mismatch fails with a ClassCastException at the first cast.
 */
package feed.click

import Oc.*
import android.app.Activity
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import app.dispatch.CompositeLambda as ReportContinuation
import app.feed.feedback.ActionListAdapter
import app.feed.feedback.ActionViewHolder
import app.feed.mapper.ActionType
import app.feed.mapper.FeedWrapper
import app.feed.mapper.NotificationDisplayMode
import app.feed.ui.NotificationViewHolder
import app.feed.ui.NotificationViewHolder2
import app.feed.ui.NotificationViewHolder3
import app.feed.ui2.FeedViewState
import app.feed.view.ViewEventNotification
import app.feed.view.ViewGeneralNotification
import app.feed.view.ViewPollNotification
import app.functions.SettingFragmentHandler
import app.place2.PlaceMeta
import app.share.model.CalendarEventViewItem
import app.ui.binding.CheckRowBindingBase
import app.voucher2.VoucherDto
import category.CategoryItemViewState
import category.OnCheckCategoryEvent
import cloud.fenvatia.database.feed.model.Feed
import cloud.fenvatia.database.feed.model.Option
import cloud.fenvatia.notifyme.R
import cloud.fenvatia.notifyme.base.navigation.to.PlaceDetails
import cloud.fenvatia.notifyme.features.main.setting.SettingFragment
import cloud.fenvatia.notifyme.placedetails.pandemic.form.FormActivity
import feed.adapter.AdapterItemCallback
import feed.adapter.AdapterValueCallback
import k.g_2

/**
 * Shared click listener: [kind] selects which action runs with [target] and [payload].
 */
class DispatchClickListener(val kind: Int, val target: Any?, val payload: Any?) : View.OnClickListener {

    /**
     * Maps to kind 5, which stores the image callback as target and the option as payload; kinds 3
     * and 4 expect the opposite order.
     */
    constructor(option: Option, onClickImage: (String) -> Unit) : this(5, onClickImage, option)

    /**
     * Maps to kind 0, with the bookmark callback as target and the Feed as payload.
     */
    constructor(onAction: (FeedWrapper, ActionType) -> Unit, feed: Feed) : this(0, onAction, feed)

    /**
     * Each branch casts with generic type arguments erased, so a callback of the right arity but
     * wrong parameter types fails only once it is invoked.
     */
    override fun onClick(view: View) {
        when (kind) {
            // Sends a copy of the feed with isBookmark inverted, tagged BOOKMARK and DEFAULT, and
            // leaves the stored Feed unchanged; a feed with isBookmark false arrives as true.
            0 -> {
                val onAction: (FeedWrapper, ActionType) -> Unit = target as Function2<FeedWrapper, ActionType, Unit>
                onAction.invoke(FeedWrapper(
                    feed = (payload as Feed).copy(isBookmark = !payload.isBookmark),
                    from = NotificationDisplayMode.DEFAULT,
                ), ActionType.BOOKMARK)
            }
            // Same toggle for a place: the callback receives a PlaceMeta copy with isBookmark
            // flipped.
            1 -> {
                val onUpdatedBookmark: Function1<PlaceMeta, Unit> = target as Function1<PlaceMeta, Unit>
                val meta = payload as PlaceMeta
                onUpdatedBookmark.invoke(meta.copy(isBookmark = !meta.isBookmark))
            }
            // The payload listener handles the clicked view first, and only then is the target
            // called with 1.
            2 -> {
                val wrapper = target as k_2
                val listener = payload as View.OnClickListener
                listener.onClick(view)
                wrapper.a(1)
            }
            // Kinds 3, 4 and 5 pass on the option's image URL only when it is non-null; a null URL
            // makes the click do nothing.
            3 -> {
                val option = target as Option
                val onClick = payload as Function1<String, Unit>
                if (option.imageURL != null) {
                    val url = option.imageURL

                    // The !! relies on the null check just above.
                    onClick.invoke(url!!)
                }

            }
            4 -> {
                val option = target as Option
                val onClick = payload as Function1<String, Unit>
                if (option.imageURL != null) {
                    onClick.invoke(option.imageURL!!)
                }
            }
            // Target and payload are the other way round from kinds 3 and 4, matching the
            // secondary constructor.
            5 -> {
                val option = payload as Option

                val onClickImage = target as Function1<String, Unit>
                if (option.imageURL != null) {
                    onClickImage.invoke(option.imageURL!!)
                }
            }
            // Flips the holder's bookmarked flag in place, sets the icon to match, then reports
            // the new state with the id; a null generalInfo makes the click do nothing.
            6 -> {
                val holder = target as NotificationViewHolder
                val onAction = payload as AdapterValueCallback
                val generalInfo = holder.generalInfo
                generalInfo?.apply {
                    bookmarked = !bookmarked
                    // The icon is looked up on every click rather than kept, and it is set from
                    // the flag just written.
                    holder.rootView.findViewById<AppCompatImageView>(R.id.img_notification_bookmark).apply {
                        if (bookmarked) {
                            this.setImageResource(R.drawable.ic_bookmark_state_on)
                        } else {
                            this.setImageResource(R.drawable.ic_bookmark_state_off_grey)
                        }
                    }
                    // Receives the flipped value, so an item that was not bookmarked reports true.
                    onAction(bookmarked, id)
                }
            }
            // Kinds 7, 12 and 18 pass the feed's media, id and isMediaOpened to a three-argument
            // callback, and skip the call when the holder's info or its feed is null.
            7 -> {
                val holder = target as NotificationViewHolder
                val onCategoryClick = payload as ReportContinuation
                val generalInfo = holder.generalInfo
                generalInfo?.let {
                    val feed = generalInfo.feed
                    feed?.let {
                        val media = feed.media
                        val feedId = feed.id
                        onCategoryClick(media, feedId, feed.isMediaOpened)
                    }
                }
            }
            // Builds a calendar item from the event notification: the title, start and end times
            // from notificationEvent, the body as description, and the location. A null
            // notificationEvent gives null start and end times.
            8 -> {
                val onAction = target as AdapterItemCallback
                val eventNotification = payload as ViewEventNotification
                val time = eventNotification.title
                val eventWrapper = eventNotification.notificationEvent
                val timeStart = eventWrapper?.startTime
                val timeEnd = eventWrapper?.endTime
                val description = eventNotification.body
                val location = eventNotification.location
                onAction.invoke(CalendarEventViewItem(
                    title = time,
                    startTime = timeStart,
                    endTime = timeEnd,
                    description = description,
                    location = location,
                ))
            }
            // Kinds 9, 11, 13, 15, 20 and 21 hand the holder's feed to the callback; the !!
            // follows the non-null check made by the enclosing let.
            9 -> {
                val holder = target as NotificationViewHolder
                val onAction = payload as AdapterItemCallback
                val generalInfo = holder.generalInfo
                generalInfo?.let {
                    val feed = generalInfo.feed
                    feed?.let {
                        onAction((generalInfo.feed)!!)
                    }
                }

            }
            // Builds a voucher item from the card's voucher, id as feedId, logo, place id, and
            // place name as placeTitle.
            10 -> {
                val onAction = target as AdapterItemCallback
                val card = payload as ViewEventNotification
                val id = card.id
                val replieCount = card.translatedFrom
                val carousels = card.voucher
                val description = card.address
                val title = card.placeName
                onAction.invoke(VoucherDto(
                    voucher = carousels,
                    feedId = id,
                    placeLogo = card.logo,
                    placeId = card.placeId,
                    placeTitle = title
                ))
            }
            11 -> {
                val holder = target as NotificationViewHolder
                val onAction = payload as AdapterItemCallback
                val generalInfo = holder.generalInfo
                generalInfo?.let {
                    val feed = generalInfo.feed
                    feed?.let {
                        onAction((generalInfo.feed)!!)
                    }
                }
            }
            // Same media callback as kind 7, but NotificationViewHolder2 keeps its data in
            // notification rather than generalInfo.
            12 -> {
                val holder = target as NotificationViewHolder2
                val onCategoryClick = payload as ReportContinuation
                val generalInfo = holder.notification
                generalInfo?.let {
                    val feed = generalInfo.feed
                    feed?.let {
                        val media = feed.media
                        val feedId = feed.id
                        onCategoryClick(media, feedId, feed.isMediaOpened)
                    }
                }
            }
            // Feed is passed on as in kind 9, read from NotificationViewHolder2's notification.
            13 -> {
                val holder = target as NotificationViewHolder2
                val onAction = payload as AdapterItemCallback
                val generalInfo = holder.notification
                generalInfo?.let {
                    val feed = generalInfo.feed
                    feed?.let {
                        onAction((generalInfo.feed)!!)
                    }
                }
            }
            // Same bookmark toggle as kind 6, but the icon is found under holder.view.
            14 -> {
                val holder = target as NotificationViewHolder2
                val onAction = payload as AdapterValueCallback
                val generalInfo = holder.notification
                generalInfo?.apply {
                    bookmarked = !bookmarked
                    holder.view.findViewById<AppCompatImageView>(R.id.img_notification_bookmark).apply {
                        if (bookmarked) {
                            this.setImageResource(R.drawable.ic_bookmark_state_on)
                        } else {
                            this.setImageResource(R.drawable.ic_bookmark_state_off_grey)
                        }
                    }
                    onAction(bookmarked, id)
                }
            }
            15 -> {
                val holder = target as NotificationViewHolder2
                val onAction = payload as AdapterItemCallback
                val generalInfo = holder.notification
                generalInfo?.let {
                    val feed = generalInfo.feed
                    feed?.let {
                        onAction((generalInfo.feed)!!)
                    }
                }
            }
            // Voucher item as in kind 10, but built from a general notification.
            16 -> {
                val onAction = target as AdapterItemCallback
                val VnObj = payload as ViewGeneralNotification
                val id = VnObj.id
                val replieCount = VnObj.translatedFrom
                val carousels = VnObj.voucher
                val description = VnObj.address
                val title = VnObj.placeName
                onAction.invoke(
                    VoucherDto(
                        voucher = carousels,
                        feedId = id,
                        placeLogo = VnObj.logo,
                        placeId = VnObj.placeId,
                        placeTitle = title
                    )
                )
            }
            // A calendar item from a general notification carries only title, body and location,
            // so its start and end times are left at their defaults.
            17 -> {
                val onAction = target as AdapterItemCallback
                val obj = payload as ViewGeneralNotification
                val time = obj.title
                val description = obj.body
                val location = obj.location
                onAction.invoke(
                    CalendarEventViewItem(
                        title = time,
                        description = description,
                        location = location
                    )
                )
            }
            // Media callback as in kind 7, for NotificationViewHolder3.
            18 -> {
                val holder = target as NotificationViewHolder3
                val cameraClick = payload as ReportContinuation
                val generalInfo = holder.generalInfo
                generalInfo?.let {
                    val feed = generalInfo.feed
                    feed?.let {
                        val media = feed.media
                        val feedId = feed.id
                        cameraClick(media, feedId, feed.isMediaOpened)
                    }
                }
            }
            // Calendar item from a poll notification, with the same three fields as kind 17.
            19 -> {
                val onAction = target as AdapterItemCallback
                val obj = payload as ViewPollNotification
                val time = obj.title
                val description = obj.body
                val location = obj.location
                onAction.invoke(
                    CalendarEventViewItem(
                        title = time,
                        description = description,
                        location = location
                    )
                )
            }
            // Feed is passed on as in kind 9, for NotificationViewHolder3.
            20 -> {
                val holder = target as NotificationViewHolder3
                val onAction = payload as AdapterItemCallback
                val generalInfo = holder.generalInfo
                generalInfo?.let {
                    val feed = generalInfo.feed
                    feed?.let {
                        onAction((generalInfo.feed)!!)
                    }
                }
            }
            21 -> {
                val holder = target as NotificationViewHolder3
                val onAction = payload as AdapterItemCallback
                val generalInfo = holder.generalInfo
                generalInfo?.let {
                    val feed = generalInfo.feed
                    feed?.let {
                        onAction((generalInfo.feed)!!)
                    }
                }
            }
            // Bookmark toggle as in kind 6, with the icon found under holder.view of
            // NotificationViewHolder3.
            22 -> {
                val holder = target as NotificationViewHolder3
                val onAction = payload as AdapterValueCallback
                val generalInfo = holder.generalInfo
                generalInfo?.apply {
                    bookmarked = !bookmarked
                    holder.view.findViewById<AppCompatImageView>(R.id.img_notification_bookmark).apply {
                        if (bookmarked) {
                            this.setImageResource(R.drawable.ic_bookmark_state_on)
                        } else {
                            this.setImageResource(R.drawable.ic_bookmark_state_off_grey)
                        }
                    }
                    onAction(bookmarked, id)
                }
            }
            // Voucher item as in kind 10, built from a poll notification.
            23 -> {
                val onAction = target as AdapterItemCallback
                val card = payload as ViewPollNotification
                val id = card.id
                val replieCount = card.translatedFrom
                val carousels = card.voucher
                val description = card.audioStatus
                val title = card.placeName
                onAction.invoke(VoucherDto(
                    voucher = carousels,
                    feedId = id,
                    placeLogo = card.logo,
                    placeId = card.placeId,
                    placeTitle = title
                ))
            }
            // Opens place details for the feed's place only when the text view's context is an
            // Activity; with any other context the click is ignored.
            24 -> {
                val binding = target as AppCompatTextView
                val state = payload as FeedViewState
                val context = binding.context
                val placeId = state.feed.placeId
                val placeName = state.feed.placeName
                if (context is Activity) {
                    PlaceDetails(placeId, placeName, isUnseenNotifications = false).navigate(context)
                }
            }

            // Inverts the checkbox first and then reports the new checked value with the row's
            // category, so an unchecked row becomes checked and sends true.
            26 -> {
                val binding = target as CheckRowBindingBase
                val state = payload as CategoryItemViewState
                val current = !binding.checkBox.isChecked
                binding.checkBox.isChecked = current
                state.onClick(OnCheckCategoryEvent(state.category, current))
            }
            // Reads the item at index holder.h() in the adapter's items. Persistent items are
            // tagged TURN_ON even when they are also dismissible. Dismissible ones are tagged
            // UNMUTE, and all others are passed on with their action unchanged.
            27 -> {
                val clickListeners = target as ActionListAdapter
                val holder = payload as ActionViewHolder
                val item = clickListeners.items[holder.h()]
                if (item.persistent) {
                    // The stored item itself is updated before it is passed on
                    val selected = clickListeners.items[holder.h()]
                    selected.action = ActionType.TURN_ON
                    clickListeners.onItemClick(selected)
                } else if (clickListeners.items[holder.h()].dismissible) {
                    // Only reached when the item is not persistent; the UNMUTE action is written
                    // on the list element itself.
                    val selected = clickListeners.items[holder.h()]
                    selected.action = ActionType.UNMUTE
                    clickListeners.onItemClick(selected)
                } else clickListeners.onItemClick(clickListeners.items[holder.h()])
            }
            // Cancels the first element of the pair before the settings fragment runs a
            // SettingFragmentHandler built with 5.
            28 -> {
                val setting = payload as SettingFragment
                val alertDialog = target as Pair<g_2, *>
                alertDialog.first.cancel()
                setting.runAction(SettingFragmentHandler(setting, 5))
            }
            else -> {
                // Every kind without its own branch ends here and treats payload as a pair whose
                // first element goes to the FormActivity's dialog-cancel handler.
                val dialog = (payload as Pair<g_2, *>).first

                (target as FormActivity).handleDialogCancel(dialog)
            }
        }
    }

}
