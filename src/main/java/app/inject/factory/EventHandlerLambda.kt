/*
 * Works as a function object whose behaviour is chosen by kind. Kind 0 starts navigation to the
 * maintenance screen on the main dispatcher. Every other kind treats its argument as a Navigator
 * and returns a deferred RxJava chain that waits for the first ActivityAlertState on the
 * navigator's status stream and passes it to an ActionHandler.
 */
package app.inject.factory

import alerts.ActivityAlertState
import app.auth2.ActionHandler
import app.bootstrap.MaintenanceDestination
import app.feed.ui2.DispatchConsumer
import app.messaging.socket.EmptyAction
import app.navigation4.ActivityNavigator
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import navigation.Navigator

class EventHandlerLambda(private val navigator: ActivityNavigator, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(element: Any?): Any? {
        when (kind) {
            0 ->  {
                // launch returns at once, so Unit is returned before the navigation has run.
                CoroutineScope(Dispatchers.Main).launch {
                    navigator.navigate(MaintenanceDestination())
                }
                return Unit
            }
            else -> {
                val currentRoute = element as Navigator
                // firstElement turns the stream into a Maybe. If the stream completes with no
                // ActivityAlertState, EmptyAction(3) runs instead of the dispatch, and nothing
                // runs until the caller subscribes.
                val flowable = navigator.getStatusProcessor()
                    .hide()
                    .ofType(ActivityAlertState::class.java)
                    .firstElement()
                    .doOnComplete(EmptyAction(3))
                    .subscribeOn(Schedulers.computation())
                    .observeOn(AndroidSchedulers.mainThread())
                val handler = ActionHandler(currentRoute, navigator)
                // doOnSuccess comes after observeOn(mainThread), so the dispatch runs on the main
                // thread; only the operators after it move to computation.
                return flowable.doOnSuccess(DispatchConsumer(handler, 19))
                    .observeOn(Schedulers.computation())
            }
        }
    }
}
