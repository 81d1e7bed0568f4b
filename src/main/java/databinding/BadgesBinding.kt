package databinding

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import cloud.fenvatia.notifyme.R

/** Binding of a notification's level badges (one per level, the shown one by its level) and its priority label. */
class BadgesBinding(
    val root: View,
    val badgesNotificationInformational: ConstraintLayout,
    val badgesNotificationImportant: ConstraintLayout,
    val badgesNotificationUrgent: ConstraintLayout,
    val badgesNotificationEmergency: ConstraintLayout,
    val tvLevel: AppCompatTextView,
) {
    companion object {
        @JvmStatic
        fun bind(view: View) = BadgesBinding(
            view,
            view.findViewById(R.id.badges_notification_informational),
            view.findViewById(R.id.badges_notification_important),
            view.findViewById(R.id.badges_notification_urgent),
            view.findViewById(R.id.badges_notification_emergency),
            view.findViewById(R.id.tv_level),
        )
    }
}
