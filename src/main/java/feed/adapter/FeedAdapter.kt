/*
 * Turns a list of nullable NotificationItem entries into RecyclerView rows: getItemViewType picks
 * a type from each item or the footer flag, onCreateViewHolder inflates the matching layout and
 * holder, and onBindViewHolder hands the item over. Holders are wired when they attach to the
 * window, not when they are bound. At that point each holder gets lambdas that forward its user
 * actions to the adapter's nullable callback properties, and it is added to _holders. Detaching
 * removes it from that list, and recycling unbinds it. The host fills items directly, and nothing
 * in this class calls notify methods.
 */
package feed.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.bootstrap.GlideRequestManager
import app.dispatch.CompositeLambda
import app.dispatch.LambdaDispatcher
import app.feed.click.LocalizedStrings
import app.feed.click.WebViewUtils
import app.feed.ui.EmptyNotificationViewHolder
import app.feed.ui.NotificationItemView
import app.feed.ui.NotificationViewHolder
import app.feed.ui.NotificationViewHolder2
import app.feed.ui.NotificationViewHolder3
import app.feed.view.NotificationItem
import app.placedetails.EventActionCallback
import app.placedetails.PlaceDetailsCallback
import cloud.fenvatia.database.feed.model.event.PelnoLixAction
import cloud.fenvatia.notifyme.R
import cloud.fenvatia.notifyme.features.pelnoLix.ui.PelnoLixActionView

class FeedAdapter (
    private val glide: GlideRequestManager,
    private val resourceProvider: LocalizedStrings,
    private val webViewUtils: WebViewUtils
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * When true, the last entry of items is drawn as the empty-feed view whatever its viewType.
     * The footer takes a real slot, so with 5 items position 4 becomes EMPTY_VIEW and the count
     * stays 5.
     */
    var showFooter = false


    var onFirstToggle: EventActionCallback? = null
    var onSecondToggle: EventActionCallback? = null

    var onFeedDelete : PlaceDetailsCallback? = null
    var onVoucherClick : PlaceDetailsCallback? = null
    var onCalendarEventClick : PlaceDetailsCallback? = null
    var onStringSelected: PlaceDetailsCallback? = null
    var onEventActionClick : EventActionCallback? = null
    var onFeedAction : PlaceDetailsCallback? = null
    var onFeedSelected : PlaceDetailsCallback? = null
    var listener : CompositeLambda? = null

    var onOptionChanged: EventActionCallback? = null
    var onPositionClick: PlaceDetailsCallback? = null
    var onPositionAction: PlaceDetailsCallback? = null

    /**
     * Holders currently attached to the window: added in onViewAttachedToWindow and removed in
     * onViewDetachedFromWindow, so it tracks the rows on screen.
     */
    private val _holders = ArrayList<NotificationItemView>()
    val holders: List<NotificationItemView> get() = _holders
    /**
     * Null entries are allowed: they get view type 0 and are skipped when binding.
     */
    val items = ArrayList<NotificationItem?>()

    override fun getItemCount(): Int {
        return items.size
    }

    // With the footer shown, the last position is the empty/footer view
    override fun getItemViewType(position: Int): Int {
        return if (showFooter && position == items.size - 1)
            EMPTY_VIEW
        else
            items[position]?.viewType ?: 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // A null entry leaves the holder without a bind call.
        val item = items[position] ?: return
        (holder as? NotificationItemView)?.bind(item)
    }



    /**
     * Types 0 and any unknown value both build NotificationViewHolder2. Type 2 reuses the same
     * layout but with NotificationViewHolder3, and type 1 uses the bottom-sheet layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when(viewType) {
        0 -> {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_notification, parent, false)
            NotificationViewHolder2(resourceProvider, webViewUtils, glide, view)
        }
        1 -> {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_notification_bottomsheet, parent, false)
            NotificationViewHolder(resourceProvider, webViewUtils, glide, view)
        }
        2 -> {
            val view =  LayoutInflater.from(parent.context)
                .inflate(R.layout.item_notification, parent, false)
            NotificationViewHolder3(resourceProvider, webViewUtils, glide, view)
        }
        EMPTY_VIEW -> {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_empty_feed, parent, false)
            EmptyNotificationViewHolder(view)
        }
        else -> {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_notification, parent, false)
            NotificationViewHolder2(resourceProvider, webViewUtils, glide, view)
        }
    }


    /**
     * Reads the item at the holder's current adapter position, so items must still hold that index
     * when the view attaches.
     */
    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        val pos = holder.adapterPosition
        val item = items[pos]
        if (item != null) {
            (holder as? NotificationItemView)?.bindImageVisibility(item)
        }

        val notificationItemView = holder as? NotificationItemView

        val root = holder as? NotificationViewHolder
        val root3 = holder as? NotificationViewHolder3
        if (notificationItemView != null) {
            _holders.add(notificationItemView)
        }

        // Each setter gets a lambda that reads the callback property only when the event fires. A
        // callback assigned after attach still takes effect, and a null one silently drops the
        // event.
        notificationItemView?.setBookmarkAction { show,position->
            onFirstToggle?.invoke(show,position)
        }

        notificationItemView?.setConversationAction {feed ->
            onFeedDelete?.invoke(feed)
        }

        notificationItemView?.setLikeAction { check, position ->
            onSecondToggle?.invoke(check,position)
        }

        notificationItemView?.setCalendarAction {calendarEventItem->
            onCalendarEventClick?.invoke(calendarEventItem)
        }

        notificationItemView?.setVoucherAction { voucherDto ->
            onVoucherClick?.invoke(voucherDto)
        }

        // Shared forwarder for the vote view, passing the chosen action and its position to
        // onEventActionClick.
        val voteViewAction: (PelnoLixAction,Int)->Unit = { eventAction, position ->
            onEventActionClick?.invoke(eventAction, position)
        }

        // Only NotificationViewHolder rows (type 1) get the vote dispatcher, and only when their
        // generalInfo is non-null. The view is looked up by id in the holder's root view.
        if(root != null){
            val voteView = root.rootView.findViewById<PelnoLixActionView>(R.id.event_action_view)
            root.generalInfo?.let {
                voteView.setOnActionSelected(LambdaDispatcher(it,voteView,voteViewAction, 20))
            }
        }

        notificationItemView?.setImageActions { notificationInfo->
            onFeedSelected?.invoke(notificationInfo)
        }


        notificationItemView?.setPdfClickListener(
            CompositeLambda(this, 6)
        )
        notificationItemView?.setLikeHandler { check, position ->
            onOptionChanged?.invoke(check,position)
        }

        notificationItemView?.setPrimaryAction { position ->
            onPositionClick?.invoke(position)
        }
        notificationItemView?.setSecondaryAction { position ->
            onPositionAction?.invoke(position)
        }
        // Both the ignore action and a plain item click report to the same onFeedAction callback.
        notificationItemView?.ignoreAction { notificationInfo->
            onFeedAction?.invoke(notificationInfo)
        }

        notificationItemView?.setItemClickListener { notificationInfo ->
            onFeedAction?.invoke(notificationInfo)
        }

        // Only NotificationViewHolder3 rows (type 2) forward their click to onStringSelected.
        root3?.onClickAction = {
            onStringSelected?.invoke(it)
        }

    }

    /**
     * Only drops the holder from the attached list. The action lambdas stay set until the next
     * attach, and unbinding waits for onViewRecycled.
     */
    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        val viewHolder = holder as? NotificationItemView
        if (viewHolder != null) {
            _holders.remove(viewHolder)
        }
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        (holder as? NotificationItemView)?.unbind()
    }

    companion object {
        /**
         * Negative, so it cannot collide with the item view types 0 to 2 handled in
         * onCreateViewHolder.
         */
        private const val EMPTY_VIEW = -1
    }
}
