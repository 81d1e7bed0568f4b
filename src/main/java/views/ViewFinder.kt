package views

import android.content.Context
import android.view.View
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import cloud.fenvatia.notifyme.R
import androidx.viewbinding.ViewBindings

// Stands for androidx.viewbinding.ViewBindings.findChildViewById, under the names the bindings use;
// callers either cast the found view or name its type.
object ViewFinder {

    @JvmStatic fun findChildViewById(root: View, id: Int): View? = ViewBindings.findChildViewById(root, id)
    @JvmStatic fun findChildView(root: View, id: Int): View? = findChildViewById(root, id)
    @JvmStatic fun findChild(root: View, id: Int): View? = findChildViewById(root, id)
    @JvmStatic fun findView(root: View, id: Int): View? = findChildViewById(root, id)

    @JvmName("findChildViewByIdTyped") fun <T : View> findChildViewById(root: View, id: Int): T? = ViewBindings.findChildViewById(root, id)
    @JvmName("findChildViewTyped") fun <T : View> findChildView(root: View, id: Int): T? = ViewBindings.findChildViewById(root, id)
    @JvmName("findChildTyped") fun <T : View> findChild(root: View, id: Int): T? = ViewBindings.findChildViewById(root, id)
    @JvmName("findViewTyped") fun <T : View> findView(root: View, id: Int): T? = ViewBindings.findChildViewById(root, id)

    /** The app's small icon and accent colour on a notification being built. */
    @JvmStatic fun applyNotificationIcon(builder: NotificationCompat.Builder, context: Context): NotificationCompat.Builder =
        builder.setSmallIcon(R.drawable.ic_notifyme).setColor(ContextCompat.getColor(context, R.color.colorPrimary))
}
