/*
 * Keeps at most one app-wide ActivityDialog and shows or hides it based on the latest activity
 * state. The BehaviorProcessor stores the most recent ActivityState pushed through
 * stateProcessor(). showDialog reads that stored value instead of subscribing, so it acts only
 * when the last state is an ActivityAlertState whose activity is still available. dismissDialog
 * and DialogActionHandler.dismissHandler both clear the field, which lets the next showDialog
 * build a fresh dialog.
 */
package app.prompt

import alerts.ActivityAlertState
import alerts.ActivityState
import app.ui.search.ActivityLifecycleCallbacks
import io.reactivex.processors.BehaviorProcessor
import io.reactivex.processors.FlowableProcessor
import logging.Logger

object DialogManager : ActivityLifecycleCallbacks {
  var dialog: ActivityDialog? = null
  /**
   * Created without an initial value, so showDialog does nothing until some state has been
   * emitted.
   */
  val processor: BehaviorProcessor<ActivityState> = BehaviorProcessor.create()

  override fun stateProcessor(): FlowableProcessor<ActivityState> = processor

  fun dismissDialog() {
    // Logs 0 as the id when no dialog exists.
    Logger.debug("hide mDialog: ${dialog?.hashCode() ?: 0}")
    dialog?.dismiss()
    dialog?.cancel()
    dialog = null
  }

  fun showDialog(keepAlive: Boolean) {
    Logger.debug("show mDialog")
    val state = processor.value
    if (state is ActivityAlertState) {
      state.activityRef.get()?.let { activity ->
        if (dialog == null) {
          dialog = ActivityDialog(activity).also {
            it.setCanceledOnTouchOutside(keepAlive)
            it.setCancelable(keepAlive)
            Logger.debug("create mDialog from activity: $activity: ${it.hashCode()}")
          }
        }

        Logger.debug("show dialog: ${dialog?.hashCode() ?: 0}")
        dialog?.show()
      }
    }
  }
}
