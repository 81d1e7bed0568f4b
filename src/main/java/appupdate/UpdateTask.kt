// Invented name of Play app update's internal service tasks (R8 runnables of com.google.android.play.core.appupdate):
// kind 1 asks the manager to complete the downloaded update and hands the outcome to the task source; kind 2 runs the
// wrapped task on the service's handler.
package appupdate

import com.google.android.gms.tasks.TaskCompletionSource
import updateerrors.ErrorCodeException

class UpdateTask(
    private val target: AppUpdateService,
    private val source: TaskCompletionSource<Void>,
    private val resultSource: TaskCompletionSource<Void>,
    private val arg: Any?,
    private val kind: Int,
) : Runnable {
    override fun run() {
        when (kind) {
            1 -> target.manager.completeUpdate().addOnCompleteListener { task ->
                if (task.isSuccessful) resultSource.trySetResult(null)
                else source.trySetException(task.exception ?: ErrorCodeException(-100))
            }
            else -> (arg as Runnable).run()
        }
    }
}
