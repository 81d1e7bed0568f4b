/*
 * Handles the two buttons of the explorer prompt, whose behaviour depends on whether the hosting
 * activity is a GarreVioActivity. Index 0 closes the prompt: inside that activity it finishes the
 * activity, and elsewhere it dismisses owner's dialog. Any other index starts the Rx chain below
 * when outside that activity, then dismisses the dialog; inside it, only the dismiss happens.
 */
package app.prompt

import android.view.View
import cloud.fenvatia.notifyme.features.main.setting.nearbynotifications.GarreVioActivity
import device.connectivity.PermissionService
import he.e_2
import io.reactivex.BackpressureStrategy
import io.reactivex.schedulers.Schedulers

class GarreVioClickListener(
  val owner: ExplorerFragment,
  val actionIndex: Int
) : View.OnClickListener {

  override fun onClick(view: View?) {
    when (actionIndex) {
      0 -> {
        if (owner.activity is GarreVioActivity) {
          val activityOrNull = owner.activity
          val nearbyActivity = if (activityOrNull is GarreVioActivity) {
            activityOrNull
          } else {
            null
          }
          nearbyActivity?.finish()
        } else {
          owner.dialog?.dismiss()
        }
      }
      else -> {
        if (owner.activity !is GarreVioActivity) {
          // Passes PermissionService.requiredPermissions to e_2(owner).a, keeps only the latest
          // item under backpressure, and subscribes on the io scheduler. Each item is mapped
          // through permissionMapper, results go to permissionConsumer and errors go to
          // ErrorReporterRef.
          e_2(owner).a(*PermissionService.requiredPermissions)
              .toFlowable(BackpressureStrategy.LATEST)
              .subscribeOn(Schedulers.io())
              .map(DialogActionHandler.permissionMapper)
              .subscribe(
                DialogActionHandler.permissionConsumer,
                ErrorReporterRef.INSTANCE
              )
        }
        // Runs right after subscribing, without waiting for any result from the chain.
        owner.dialog?.dismiss()
      }
    }
  }
}
