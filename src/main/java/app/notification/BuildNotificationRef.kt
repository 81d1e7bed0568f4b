/*
 * Exposes NotificationUtils.createNotification as a three-argument function reference that takes a
 * context, an id and a push model, and returns the built Notification. Callers use the one
 * companion instance, and invoke passes its arguments straight through.
 */
package app.notification

import android.app.Notification
import android.content.Context
import app.notification2.PushNotiModel
import kotlin.Function3
import kotlin.jvm.internal.FunctionReferenceImpl

class BuildNotificationRef(arity: Int, owner: Class<*>, name: String, descriptor: String, flags: Int) : FunctionReferenceImpl(arity, owner, name, descriptor, flags), Function3<Context, Int, PushNotiModel, Any?> {
    override operator fun invoke(context: Context, id: Int, data: PushNotiModel): Notification {
        return NotificationUtils.createNotification(context, id, data)
    }

    companion object {
        val instance = BuildNotificationRef(3, NotificationUtils::class.java, "buildNotification", "buildNotification(Landroid/content/Context;ILcloud/fenvatia/notifyme/fcm/PushNotiModel;)Landroid/app/Notification;", 1)
    }
}
