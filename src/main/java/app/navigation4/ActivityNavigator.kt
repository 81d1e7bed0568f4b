/*
 * Acts as activity lifecycle callbacks that expose a status stream and forward navigation requests
 * as a stream. The created, destroyed, stopped and fragment hooks shown add no behaviour of their
 * own.
 */
package app.navigation4

import android.app.Activity
import android.os.Bundle
import androidx.fragment.app.K_2
import app.ui.search.ActivityLifecycleCallbacks
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.processors.BehaviorProcessor
import io.reactivex.processors.FlowableProcessor
import io.reactivex.processors.PublishProcessor
import logging.Logger
import navigation.Navigator

class ActivityNavigator : ActivityLifecycleCallbacks {
    /**
     * A BehaviorProcessor replays its latest status to each new subscriber.
     */
    private val statusProcessor = BehaviorProcessor.create<ActivityStatus>()
    /**
     * A PublishProcessor keeps nothing, so an action sent by navigate while no subscriber is
     * attached is lost.
     */
    val navActionProcessor = PublishProcessor.create<Navigator>()

    override fun getStatusProcessor(): FlowableProcessor<ActivityStatus> {
        return statusProcessor
    }

    private val disposables = CompositeDisposable()

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        super.onActivityCreated(activity, savedInstanceState)
    }

    override fun onActivityDestroyed(activity: Activity) {
        // do nothing
    }


    override fun onActivityStopped(activity: Activity) {
        // do nothing
    }

    override fun onFragment(fragment: K_2) {
        // do nothing
    }

    fun navigate(actionLocal: Navigator) {
        Logger.info("navigate to $actionLocal")
        navActionProcessor.onNext(actionLocal)
    }


}
