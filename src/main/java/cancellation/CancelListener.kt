package cancellation

import android.content.DialogInterface
import app.feed.ui2.HomeFragment

/** A dialog's cancel; kind 2: the unseen-notifications guide was cancelled, so it is not shown again (as its OK button does). */
class CancelListener(private val target: Any?, private val kind: Int) : DialogInterface.OnCancelListener {
    override fun onCancel(dialog: DialogInterface) {
        (target as HomeFragment).authStore.unseenFlag.value.enabled = false
    }
}
