/*
 * Holds shared callbacks for the dialog flow. One clears DialogManager's dialog when the activity
 * state reports a stop, and one converts a permission result into a ConfigResult. The other two
 * take their value and do nothing, giving subscriptions somewhere to send results.
 */
package app.prompt

import alerts.ActivityState
import alerts.StoppedActivityState
import he.b_2
import kotlin.Function1
import garrevio.ConfigResult
import garrevio.DeniedPermissionState
import garrevio.GrantedPermissionState
import garrevio.PermanentDenied

object DialogActionHandler {

  /**
   * Runs the same dismiss, cancel and clear sequence as DialogManager.dismissDialog, but without
   * logging; any other state leaves the dialog in place.
   */
  val dismissHandler: (ActivityState) -> Unit = {
    if (it is StoppedActivityState) {
      DialogManager.dialog?.dismiss()
      DialogManager.dialog?.cancel()
      DialogManager.dialog = null
    }
  }

  /**
   * b is checked before c, so a result with both set maps to GrantedPermissionState; with neither
   * set, the value of a is wrapped in PermanentDenied.
   */
  val permissionMapper: (b_2) -> ConfigResult = { permission ->
    when {
      permission.b -> GrantedPermissionState
      permission.c -> DeniedPermissionState
      else -> PermanentDenied(permission.a)
    }
  }

  // the mapped result is ignored
  val permissionConsumer: (ConfigResult) -> Unit = {
  }

  // the value is ignored
  val booleanHandler: (Boolean) -> Unit = {
  }

}
