/*
 * Sends snackbar requests to the activity that the lifecycle tracking last reported. post pushes
 * events into one processor, and getActivityStatuses exposes the other processor, which carries
 * ActivityAlertState values. The pipeline set up in init pairs each event with the latest status
 * and hands both to ActivitySnackbarHandler, which draws through the shared renderer.
 * renderOnActivity skips that pipeline and draws directly on the activity it is given. Most
 * lifecycle callbacks simply forward to ActivityLifecycleDelegate.
 */
package alerts

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import app.ui.search.ActivityLifecycleCallbacks
import cloud.fenvatia.notifyme.features.main.MainNavigationActivity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.BiFunction
import io.reactivex.processors.FlowableProcessor
import io.reactivex.processors.PublishProcessor
import barcode.ActivityLifecycleDelegate
import logging.Logger

/**
 * A central singleton for messaging the user through snackbars
 */
object SnackbarHub :
    ActivityLifecycleCallbacks {

    /**
     * Created on first access and shared by the stream path and renderOnActivity.
     */
    val renderer: SnackbarRenderer by lazy { SnackbarRenderer() }

    /**
     * PublishProcessor keeps no history. withLatestFrom drops every event that arrives before the
     * first status has been emitted, so early posts are lost.
     */
    private val snackbarEvents = PublishProcessor.create<SnackbarAlert>()
    private val activityStatuses = PublishProcessor.create<ActivityAlertState>()

    // Each posted snackbar is rendered on the main thread on the activity resumed last (the App registers the hub)
    init {
        // An error reaching the subscriber is logged, and under Rx rules it also ends the
        // subscription, so no later event is rendered.
        snackbarEvents.observeOn(AndroidSchedulers.mainThread())
            .withLatestFrom(activityStatuses, BiFunction { event: SnackbarAlert, status: ActivityAlertState -> event to status })
            .subscribe({ (event, status) -> ActivitySnackbarHandler(event, status) }, { Logger.error(it) })
    }

    /**
     * Renders at once on the caller's thread, without the main-thread hop or the pairing with the
     * latest status.
     */
    fun renderOnActivity(activity: Activity, event: SnackbarAlert) {
        val view = findRootView(activity)

        val ctx = activity as? ProfileState

        renderer.render(view, event, ctx)
    }

    fun findRootView(activity: Activity): View {

        // ConfirmListener activities are cast to MainNavigationActivity and use its rootMain
        // binding; all other activities use the window's content view.
        val view = if (activity is ConfirmListener) {
            (activity as MainNavigationActivity).binding.rootMain
        } else {
            activity.window.decorView.findViewById<View>(android.R.id.content)
        }

        return view
    }

    fun show(event: SnackbarAlert) = post(event)

    fun post(event: SnackbarAlert) {
        Logger.debug("trigger snack: $event")
        snackbarEvents.onNext(event)
    }

    override fun getActivityStatuses(): FlowableProcessor<ActivityAlertState> {
        return activityStatuses
    }

    override fun onFragmentAttached(fragment: Fragment) {
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        ActivityLifecycleDelegate.delegateOnActivityCreated(this, activity)
    }

    override fun onActivityDestroyed(activity: Activity) {
    }

    override fun onActivityPaused(activity: Activity?) {
        ActivityLifecycleDelegate.delegateOnActivityPaused(this, activity)

    }

    override fun onActivityResumed(activity: Activity?) {
        ActivityLifecycleDelegate.delegateOnActivityResumed(this, activity)
    }

    /**
     * Unlike the other forwarding callbacks, this one does not pass the hub to the delegate.
     */
    override fun onActivitySaveInstanceState(activity: Activity?, outState: Bundle?) {
        ActivityLifecycleDelegate.delegateOnActivitySaveInstanceState(
            activity,
            outState
        )
    }

    override fun onActivityStarted(activity: Activity) {
        ActivityLifecycleDelegate.delegateOnActivityStarted(this, activity)
    }

    override fun onActivityStopped(activity: Activity) {
    }

    override fun onStart(owner: LifecycleOwner) {
        ActivityLifecycleDelegate.delegateOnStart(this, owner)
    }

    override fun onStop(owner: LifecycleOwner) {
        ActivityLifecycleDelegate.delegateOnStop(this, owner)
    }
}
