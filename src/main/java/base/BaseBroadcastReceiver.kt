package base

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

/** Base of the app's receivers: they call super.onReceive first, then do their work. */
abstract class BaseBroadcastReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent?) {}
}
