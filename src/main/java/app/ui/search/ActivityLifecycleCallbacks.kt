package app.ui.search

import alerts.ActivityAlertState
import alerts.ActivityState
import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import io.reactivex.processors.FlowableProcessor
import java.lang.ref.WeakReference

/**
 * Activity lifecycle callbacks of a hub that works on the current activity (ActivityNavigator, SnackbarHub,
 * DialogManager): each resumed activity is published to [getStatusProcessor] as an [ActivityAlertState]; each fragment
 * attached to it goes to [onFragment]. The hubs give their processor under one of the names getStatusProcessor,
 * getActivityStatuses or stateProcessor, and take fragments as onFragment or onFragmentAttached; the defaults hand
 * each name on to the next.
 */
interface ActivityLifecycleCallbacks : Application.ActivityLifecycleCallbacks {
    @Suppress("UNCHECKED_CAST")
    fun getStatusProcessor(): FlowableProcessor<ActivityState> = getActivityStatuses() as FlowableProcessor<ActivityState>

    fun getActivityStatuses(): FlowableProcessor<out ActivityState> = stateProcessor()

    fun stateProcessor(): FlowableProcessor<ActivityState> =
        throw UnsupportedOperationException("${javaClass.name} gives no activity status processor")

    fun onFragment(fragment: Fragment) = onFragmentAttached(fragment)

    fun onFragmentAttached(fragment: Fragment) {}

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        (activity as? FragmentActivity)?.supportFragmentManager?.registerFragmentLifecycleCallbacks(
            object : FragmentManager.FragmentLifecycleCallbacks() {
                override fun onFragmentAttached(fm: FragmentManager, f: Fragment, context: android.content.Context) = onFragment(f)
            },
            true
        )
    }

    override fun onActivityStarted(activity: Activity) {}

    override fun onActivityResumed(activity: Activity) {
        getStatusProcessor().onNext(ActivityAlertState(WeakReference(activity)))
    }

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivityDestroyed(activity: Activity) {}
}
