/*
 * Starts a subscription request for a place and then updates the details screen when it completes.
 * A mode-1 instance launches ResultDispatchLambda in the view model's scope, which posts into a
 * fresh LiveData observed by a mode-0 instance. The mode-0 instance rebinds the subscribe button
 * and updates the notifications and topics fragments for the resulting state. It always ends by
 * re-enabling the button and notifying the activity's subscribeUpdateManager.
 */
package app.placedetails

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.ui.binding.PlaceDetailBinding
import cloud.fenvatia.notifyme.placedetails.ui.PlaceDetailsActivity
import com.google.gson.Gson
import coroutine.CoroutineLauncher
import app.flows.PlaceDetailViewModel
import app.main.ObserverFunctionAdapter
import paging.TopicsDto
import app.place2.PlaceMeta
import app.screen.ActionResult
import app.screen.DeclineByAdminState
import app.screen.InvitedState
import app.screen.RequestState
import app.screen.RequestedState
import app.screen.ScreenKind
import app.screen.SubscribeStateMapper
import app.screen.SubscribedState
import app.screen.UnSubscribeState
import app.bootstrap.ResultDispatchLambda

// mode 0 reacts to the result of a subscribe request, mode 1 starts the request
class SubscribeStateCallback private constructor(
    private val mode: Int,
    private val subscription: ActionResult?,
    private val activity: PlaceDetailsActivity,
    private val subscriptionState: ActionResult?,
    private val placeInfo: PlaceMeta,
) : (Any?) -> Unit {

    /**
     * Argument order picks the constructor and so the mode: activity first gives mode 0,
     * subscription first gives mode 1.
     */
    constructor(
        activity: PlaceDetailsActivity,
        subscription: ActionResult?,
        placeInfo: PlaceMeta,
        subscriptionState: ActionResult?
    ) : this(0, subscription, activity, subscriptionState, placeInfo)

    constructor(
        subscription: ActionResult?,
        activity: PlaceDetailsActivity,
        subscriptionState: ActionResult?,
        placeInfo: PlaceMeta
    ) : this(1, subscription, activity, subscriptionState, placeInfo)

    override fun invoke(viewModel: Any?) {
        when (mode) {
            0 -> {
                // The observed value must be a Boolean; only false rebinds the button from
                // subscription and shows the notifications list.
                if (!(viewModel as Boolean)) {
                    SubscribeStateMapper.bindButton(
                        (activity.binding as PlaceDetailBinding).placeHeader.subscribeButton,
                        subscription,
                        ScreenKind.PLACE_DETAILS,
                        placeInfo.isPromoted,
                        placeInfo.isHidden,
                        placeInfo.isFavoriteShared,
                    )
                    activity.eventCallbacks.showList()
                }

                if (subscriptionState != null) {
                    val topics = placeInfo.source.takeIf { !it.isNullOrBlank() && it != "null" }
                        ?.let { json -> Gson().fromJson(json, Array<TopicsDto>::class.java).toMutableList() }
                        ?: emptyList()
                    // True when the place's source has no topics, in which case topic updates are
                    // skipped.
                    val isUpdatedDataNull = topics.isEmpty()

                    // Subscribed
                    if (subscriptionState is SubscribedState) {
                        if (!isUpdatedDataNull) {
                            // Topic actions run only when the place has topics; the notifications
                            // fragment is refreshed either way.
                            activity.runWhenReady(PlaceDetailsActions(activity, placeInfo, 0))
                        }
                        val eventFragment = activity.eventCallbacks
                        eventFragment.runWhenReady(NotificationsRefreshAction(eventFragment, 0))
                    } else if (subscriptionState is UnSubscribeState ||
                        subscriptionState is DeclineByAdminState ||
                        subscriptionState is RequestState ||
                        subscriptionState is RequestedState ||
                        subscriptionState is InvitedState
                    ) {
                        val eventFragment = activity.eventCallbacks
                        val isPromoted = placeInfo.isPromoted
                        // Promoted places clear and reload the notifications fragment; others show
                        // its list with the new state.
                        if (isPromoted) {
                            eventFragment.clearState()
                            eventFragment.reload()
                        } else {
                            eventFragment.showList()
                            eventFragment.showState(subscriptionState, isPromoted)
                        }
                        if (!isUpdatedDataNull) {
                            // Parsed again, so the flags below change a fresh list rather than the
                            // one checked above.
                            val updatedTopics = placeInfo.source.takeIf { !it.isNullOrBlank() && it != "null" }
                                ?.let { json -> Gson().fromJson(json, Array<TopicsDto>::class.java).toMutableList() }
                                ?: emptyList()
                            val topicsFragment = activity.placeDetailsTopicsFragment
                            for (topicDto in updatedTopics) {
                                // Promoted places unmark isFollowed on every topic and others
                                // unmark isShowed, before the list is handed to the topics
                                // fragment and refreshed.
                                if (isPromoted) {
                                    topicDto.isFollowed = false
                                } else {
                                    topicDto.isShowed = false
                                }
                            }
                            topicsFragment.updateList(updatedTopics)
                            topicsFragment.runWhenReady(TopicsRefreshAction(topicsFragment, 1))
                        }
                    }
                }

                // Enable Subscribe button
                (activity.binding as PlaceDetailBinding).placeHeader.subscribeButton.isEnabled = true
                // Runs on every mode-0 call, after the state-specific updates above.
                activity.subscribeUpdateManager.notifyChanged()
            }
            else -> {
                val vm = viewModel as PlaceDetailViewModel
                val subscriptionTrigger = MutableLiveData<Any?>()
                CoroutineLauncher.launch(
                    vm.viewModelScope,
                    block = ResultDispatchLambda(subscription, false, vm, subscriptionTrigger, null)
                )
                // The observer is built with the first constructor, so its subscription is this
                // instance's subscriptionState and the other way round; for example a mode-1
                // instance holding (A, B) observes with a mode-0 instance holding (B, A).
                val observer = SubscribeStateCallback(activity, subscriptionState, placeInfo, subscription)
                // Each call creates a new LiveData and an observer tied to the activity's
                // lifecycle.
                subscriptionTrigger.observe(activity, ObserverFunctionAdapter(4, observer))
            }
        }
    }
}
