package app.databinding

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import cloud.fenvatia.notifyme.R
import databinding.BadgesBinding

/** Binding of a feed row's header: the sender's logo, the title, the sender and the level badges. */
class NotificationHeaderBinding(
    val root: View,
    val imgNotificationLogo: AppCompatImageView,
    val tvTitle: AppCompatTextView,
    val tvSender: AppCompatTextView,
    val incBadgedNotification: BadgesBinding,
) {
    companion object {
        @JvmStatic
        fun bind(view: View) = NotificationHeaderBinding(
            view,
            view.findViewById(R.id.img_notification_logo),
            view.findViewById(R.id.tvTitle),
            view.findViewById(R.id.tv_sender),
            BadgesBinding.bind(view.findViewById(R.id.inc_badged_notification)),
        )
    }
}
