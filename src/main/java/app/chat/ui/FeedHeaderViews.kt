package app.chat.ui

import android.content.Context
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import app.databinding.HeaderBinding
import app.databinding.ItemCardBinding
import cloud.fenvatia.notifyme.R

/**
 * The room's header card of a notification with an image ([kind] 0) or a video link (1): its picture, title and
 * event time (res/layout/item_card.xml), added on top of the room by FeedNotificationHandler.
 */
class FeedItemView(val kind: Int, context: Context) : ConstraintLayout(context) {
    val binding: ItemCardBinding =
        ItemCardBinding.bind(LayoutInflater.from(context).inflate(R.layout.item_card, this, false).also { addView(it) })
}

/**
 * The room's header card of a notification without a picture: a PDF ([kind] 0, as ItemCardBinding, its icon shown)
 * or a text (1, as HeaderBinding: title and event time).
 */
class FeedHeaderView(val kind: Int, context: Context) : ConstraintLayout(context) {
    val binding: ViewBinding = LayoutInflater.from(context).inflate(R.layout.item_card, this, false).also { addView(it) }
        .let { if (kind == 0) ItemCardBinding.bind(it) else HeaderBinding.bind(it) }
}
