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
 * Activity lifecycle callbacks of a hub that works on the current activity (ActivityNavigator, ...): each resumed
 * activity is published to [getStatusProcessor] as an [ActivityAlertState]; each fragment attached to it goes to [onFragment].
 */
interface ActivityLifecycleCallbacks : Application.ActivityLifecycleCallbacks {
    fun getStatusProcessor(): FlowableProcessor<ActivityState>

    fun onFragment(fragment: Fragment)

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
}
