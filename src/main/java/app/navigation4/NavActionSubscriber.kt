package app.navigation4

import alerts.ActivityAlertState
import android.app.Activity
import io.reactivex.Maybe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.processors.BehaviorProcessor

/**
 * Applies the navigation actions of an [ActivityNavigator] to the current activity, on the main thread;
 * an action that comes while no activity is resumed waits for the next one.
 */
object NavActionSubscriber {
    private fun liveActivity(status: ActivityStatus?): Activity? =
        (status as? ActivityAlertState)?.activityRef?.get()?.takeUnless { it.isFinishing }

    @JvmStatic
    fun subscribe(navigator: ActivityNavigator): Disposable {
        val statuses = navigator.getStatusProcessor()
        return navigator.navActionProcessor
            .doOnNext(NavActionLogger.logReceivedAction)
            .concatMapMaybe { action ->
                if (liveActivity((statuses as? BehaviorProcessor<ActivityStatus>)?.value) == null) {
                    NavActionLogger.logDeferredAction(action)
                }
                statuses.filter { liveActivity(it) != null }.firstElement()
                    .flatMap { status -> Maybe.just(action to liveActivity(status)!!) }
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ (action, activity) -> action.navigate(activity) }, { NavActionLogger.logError(it) })
    }
}
