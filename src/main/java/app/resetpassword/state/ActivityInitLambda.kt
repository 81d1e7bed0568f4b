/*
 * Returns one of several activity-backed values, chosen by kind: the view model store, creation
 * extras, a saved-state view model factory, the result of reporting fully drawn, a fully-drawn
 * reporter, or, for any other kind, a back-press dispatcher.
 */
package app.resetpassword.state

import activity.BackInvokerRunnable
import activity.ComponentActivity
import activity.FullyDrawnReporter
import activity.OnBackPressedDispatcher
import android.os.Build
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.SavedStateViewModelFactory
import callbacks.BackCallbackRunnable

class ActivityInitLambda(
    private val activity: ComponentActivity,
    private val kind: Int,
) : Function0<Any?> {
    override operator fun invoke(): Any? = when (kind) {
        0 -> activity.viewModelStore
        1 -> activity.defaultViewModelCreationExtras
        2 -> SavedStateViewModelFactory(activity.application, activity, activity.intent?.extras)
        3 -> activity.reportFullyDrawn()
        // The reporter's callback is a second instance with kind 3, so it ends in
        // reportFullyDrawn.
        4 -> FullyDrawnReporter(activity.reportFullyDrawnExecutor, ActivityInitLambda(activity, 3))
        else -> OnBackPressedDispatcher(BackInvokerRunnable(activity, 1)).also { dispatcher ->
            if (Build.VERSION.SDK_INT >= 33) {
                // From a background thread, observer registration is posted to the main looper.
                if (Looper.myLooper() != Looper.getMainLooper())
                    Handler(Looper.getMainLooper()).post(BackCallbackRunnable(17, activity, dispatcher))
                else
                    activity.addObserverForBackInvoker(dispatcher)
            }
        }
    }
}
