/*
 * Wraps NotificationUtils.postNotification as a five-argument Kotlin function reference, so code
 * that expects a Function5 can post a notification. Callers share the companion's single instance,
 * and its invoke forwards all five arguments unchanged. The unread count and the inbox
 * notification may be null.
 */
package app.notification

import android.app.Notification
import android.content.Context
import kotlin.Function5
import kotlin.jvm.internal.FunctionReferenceImpl

class AddToNotificationManagerRef(arity: Int, owner: Class<*>, name: String, descriptor: String, flags: Int) : FunctionReferenceImpl(arity, owner, name, descriptor, flags), Function5<Context, Int, Notification, Int?, Notification?, Any?> {
    override fun invoke(context: Context, id: Int, notification: Notification, totalUnread: Int?, inboxNotification: Notification?) {
        NotificationUtils.postNotification(context, id, notification, totalUnread, inboxNotification)
    }

    companion object {
        /**
         * Arity 5 matches the five parameters that invoke takes, and the last two are the nullable
         * ones.
         */
        val instance = AddToNotificationManagerRef(5, NotificationUtils::class.java, "addToNotificationManager", "addToNotificationManager(Landroid/content/Context;ILandroid/app/Notification;Ljava/lang/Integer;Landroid/app/Notification;)V", 1)
    }
}
