package app.ui.search

import alerts.ActivityState
import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import barcode.ActivityLifecycleDelegate
import io.reactivex.processors.FlowableProcessor

/**
 * Activity lifecycle callbacks of a hub that works on the current activity (ActivityNavigator, SnackbarHub,
 * DialogManager): each resumed activity is published to [getStatusProcessor] as an [ActivityAlertState]; each fragment
 * attached to it goes to [onFragment]. The hubs give their processor under one of the names getStatusProcessor,
 * getActivityStatuses or stateProcessor, and take fragments as onFragment or onFragmentAttached; the defaults hand
 * each name on to the next. The defaults themselves stand in ActivityLifecycleDelegate, where overriding hubs reach them.
 */
interface ActivityLifecycleCallbacks : Application.ActivityLifecycleCallbacks, DefaultLifecycleObserver {
    @Suppress("UNCHECKED_CAST")
    fun getStatusProcessor(): FlowableProcessor<ActivityState> = getActivityStatuses() as FlowableProcessor<ActivityState>

    fun getActivityStatuses(): FlowableProcessor<out ActivityState> = stateProcessor()

    fun stateProcessor(): FlowableProcessor<ActivityState> =
        throw UnsupportedOperationException("${javaClass.name} gives no activity status processor")

    fun onFragment(fragment: Fragment) = onFragmentAttached(fragment)

    fun onFragmentAttached(fragment: Fragment) {}

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) =
        ActivityLifecycleDelegate.delegateOnActivityCreated(this, activity)

    override fun onActivityStarted(activity: Activity) = ActivityLifecycleDelegate.delegateOnActivityStarted(this, activity)

    override fun onActivityResumed(activity: Activity?) = ActivityLifecycleDelegate.delegateOnActivityResumed(this, activity)

    override fun onActivityPaused(activity: Activity?) = ActivityLifecycleDelegate.delegateOnActivityPaused(this, activity)

    override fun onActivitySaveInstanceState(activity: Activity?, outState: Bundle?) =
        ActivityLifecycleDelegate.delegateOnActivitySaveInstanceState(activity, outState)

    override fun onStart(owner: LifecycleOwner) = ActivityLifecycleDelegate.delegateOnStart(this, owner)

    override fun onStop(owner: LifecycleOwner) = ActivityLifecycleDelegate.delegateOnStop(this, owner)

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivityDestroyed(activity: Activity) {}
}
