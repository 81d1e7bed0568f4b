package extensions

import android.content.ComponentName
import android.content.Context
import android.content.Intent

/**
 * (Re)starts the chat socket service, which connects with the signed-in user's current token
 * (cloud.fenvatia.notifyme.socket.SocketService, named as in the manifest).
 */
fun startTracking(context: Context) {
    val intent = Intent().setComponent(ComponentName(context, "cloud.fenvatia.notifyme.socket.SocketService"))
    context.stopService(intent)
    context.startService(intent)
}
