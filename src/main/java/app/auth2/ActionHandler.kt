/*
 * Handles single-argument callbacks for many screens and components through one Function1. The
 * caseIndex fixed at construction picks a branch. That branch casts the stored target and the
 * incoming argument to the types it needs, then acts on them: showing snackbars, pushing intents
 * into view models, forwarding to other handlers, driving lifecycle events or building Rx chains.
 * Most branches return Unit. Cases 0 and 25 return an unsubscribed Rx chain that the caller must
 * subscribe to, and case 19 returns a Boolean.
 */
package app.auth2

import alerts.ActivityAlertState
import android.content.Intent
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.S_2
import androidx.lifecycle.k
import androidx.lifecycle.viewModelScope
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.common.ActionMessages
import app.common.ActionModel
import app.common.SnackViewModel
import app.results.DeleteResult
import app.explore.filter2.FilterViewModel
import app.explore.intents.FilterIntent
import app.explore.intents.QueryChangedIntent
import app.feed.feedback.MuteSettingsSheet
import app.feed.mapper.ActionType
import app.feed.mapper.DispatchingConsumer
import app.feed.mapper.PromptItem
import app.feed.ui2.HomeFragment
import app.flows.PlaceDetailViewModel
import app.flows.ToggleSettingLambda
import app.logging.Logger
import app.navigation4.ActivityNavigator
import app.placedetails.PlaceDetailsFragment
import app.placedetails.PreferredActionsSheet
import app.placedetails.SubscriptionAction
import app.place2.PlaceMeta
import priorityfilter.PriorityFilterAdapter
import profile.ActionMapper
import profile.ContentStateEvent
import profile.ProfileFragmentFactory
import profile.ProfileViewModel
import app.language.ChangeLanguageViewState
import app.install.InProgressState
import app.util.mergeWithErrorFallback
import barcode.AbstractBarcodeWriter.Companion.showSnackbarForFragment
import navigation.FinishingDestination
import navigation.Navigator

import cloud.fenvatia.component.profile.data.remote.model.LogoutRequest
import cloud.fenvatia.notifyme.features.main.setting.changelanguage.applanguage.ChangeLanguageActivity
import cloud.fenvatia.notifyme.location.movementService.LocationListenerService
import cloud.fenvatia.notifyme.placedetails.ui.PlaceDetailsActivity
import cloud.fenvatia.notifyme.profile.bookmarks.BookmarksActivity

import io.reactivex.disposables.Disposable
import io.reactivex.processors.BehaviorProcessor
import io.reactivex.processors.PublishProcessor
import io.reactivex.schedulers.Schedulers


import kotlinx.coroutines.launch


/**
 * target is untyped, so each branch's cast is the real contract: a target and caseIndex pair that
 * does not match throws ClassCastException on the first invoke. Any caseIndex without its own
 * branch, including the gaps such as 5 to 9 and 12 to 15, falls through to the lifecycle branch at
 * the end.
 */
class ActionHandler(
    val target: Any,
    val caseIndex: Int
) : Function1<Any?, Any?> {

    /**
     * Builds a handler for case 16 with the navigator as target; only the navigator is kept.
     */
    constructor(navigator: Navigator, activityNavigator: ActivityNavigator) : this(navigator, 16)

    override fun invoke(p1: Any?): Any? {
        return when (caseIndex) {
            // Returns the logout chain rather than Unit. Subscribing triggers the doOnSubscribe
            // hook, the request runs on the io scheduler, and the success hook then runs. Until a
            // caller subscribes, no request is sent.
            0 -> {
                val userService = (target as app.privacy.ProfileRepository).userService
                val request = LogoutRequest(p1 as String)
                val switchMapSingle = userService.logout(request)
                val subscribeListener = SyncListener.INSTANCE
                switchMapSingle.doOnSubscribe(DispatchingConsumer(subscribeListener, 19))
                    .doOnSuccess(ResponseConsumer(1))
                    .subscribeOn(Schedulers.io())
            }
            // Runs local teardown without touching the network. It stops the location listener
            // service, then clears cached unread messages and resets the socket listeners.
            1 -> {
                val disposable = p1 as Disposable?
                val logoutManager = target as LogoutManager
                // Stop location related services
                logoutManager.context.stopService(
                    Intent(logoutManager.context, LocationListenerService::class.java)
                )
                logoutManager.socketInteractor.apply {
                    // With no stored user id, an empty string is passed to clear, so the call
                    // still runs.
                    val userId = authStore.userIdPreference.value.get() ?: ""
                    unreadMessageDao.clear(userId)
                    resetListeners(null, null)
                }
                Unit
            }
            // Turns the outcome of a feed action into a snackbar. The text depends on the action
            // type and, for like and bookmark, on whether the action is now active. The error flag
            // is the inverse of isSuccess, so a failed bookmark still shows the bookmark text but
            // styled as an error.
            2 -> {
                val actionModel = p1 as ActionModel
                val message = actionModel.action
                val fragment = target as HomeFragment
                val success = actionModel.isSuccess
                if (message != null) {
                    val message = when (message.type) {
                        ActionType.LIKE -> {
                            if (message.active)
                                ActionMessages(
                                    fragment.getString(2132018606) // snackbar_like_label_title
                                )
                            else
                                ActionMessages(
                                    fragment.getString(2132018615) // snackbar_unLike_label_title
                                )
                        }
                        ActionType.RATE -> {
                            ActionMessages(fragment.getString(2132018398))
                        }
                        ActionType.REPORT -> {
                            ActionMessages(fragment.getString(2132018430))
                        }
                        ActionType.BOOKMARK -> {
                            if (message.active)
                                ActionMessages(
                                    fragment.getString(2132018601), // snackbar_bookmark_label_title
                                    fragment.getString(2132018600)
                                )
                            else
                                ActionMessages(
                                    fragment.getString(2132018616)
                                )
                        }
                        ActionType.TURN_OFF -> {
                            ActionMessages(
                                fragment.getString(2132018613) // snackbar_turnOff_message
                            )
                        }
                        ActionType.TURN_ON -> {
                            ActionMessages(
                                fragment.getString(2132018614) // snackbar_turnOn_message
                            )
                        }
                        ActionType.SUBSCRIBE -> {
                            ActionMessages(
                                fragment.getString(
                                    2132018607,
                                    fragment.notificationTypeLabel(message.feedType)
                                )
                            )
                        }
                        ActionType.UNSUBSCRIBE -> {
                            ActionMessages(
                                fragment.getString(
                                    2132018617,
                                    fragment.notificationTypeLabel(message.feedType)
                                )
                            )
                        }
                        else -> {
                            // Action types not listed above give an empty title and body, yet a
                            // snackbar is still shown.
                            ActionMessages("", "")
                        }
                    }
                    fragment.showSnackbarForFragment(
                        SnackViewModel(
                            message.title,
                            message.body,
                            !success
                        )
                    )
                } else {
                    // When the model carries no action, a fixed title is shown with the model's
                    // own message as the body.
                    fragment.showSnackbarForFragment(
                        SnackViewModel(
                            title = fragment.getString(2132017520),
                            message = actionModel.message,
                            isError = !success
                        )
                    )
                }
                Unit
            }
            3 -> {
                (target as FilterViewModel).emitState(p1 as FilterIntent)
                Unit
            }
            4 -> {
                // Only the pair's first element is used, cast to String; the second element is
                // ignored.
                val pair = target as Pair<*, *>
                S0.v_2.e(p1 as S0.k_2, pair.first as String)
                Unit
            }
            10 -> {
                // Wraps the raw query text in a QueryChangedIntent and forwards it to another
                // handler. That handler must accept this intent type.
                val query = p1 as String
                (target as ActionHandler).invoke(QueryChangedIntent(query))
                Unit
            }
            11 -> {
                val sink = target as S_2
                val source = p1
                sink.k(source)
                Unit
            }
            16 -> {
                // The activity is held weakly, so if it has already been collected, nothing is
                // navigated and nothing is logged.
                val activityAlertState = p1 as ActivityAlertState?
                if (activityAlertState != null) {
                    val activity = activityAlertState.activityRef.get()
                    if (activity != null) {
                        val navigator = target as Navigator
                        Logger.info("execute navigate: ${activity::class.java.simpleName} to $navigator")
                        navigator.navigate(activity)
                    }
                }
                Unit
            }
            17 -> {
                // This branch passes the sheet first and the item second, the reverse of case 23's
                // order.
                val sink = target as MuteSettingsSheet
                val source = p1 as PromptItem
                sink.onActionClick.invoke(sink, source)
                Unit
            }
            18 -> {
                // Assigning flags replaces any flags already on the intent rather than adding to
                // them; with no flag the intent keeps its own. The destination itself always
                // travels as an extra under the fixed key.
                val intent = p1 as Intent
                val finishingDest = target as FinishingDestination
                finishingDest.flag?.let {
                    intent.apply {
                        flags = it.toInt()
                    }
                }
                intent.putExtra("NOTIFYME_NAV_ACTION_KEY", finishingDest)
                Unit
            }
            19 -> {
                val sink = target as BehaviorProcessor<*>
                val source = p1 as Unit
                // Returns true only while the processor's latest value is an InProgressState. With
                // no value emitted yet, the check gives false.
                sink.value is InProgressState
            }
            20 -> {
                val it = p1 as Boolean
                val viewModel = target as PlaceDetailViewModel
                // Runs the toggle in viewModelScope, so it is cancelled if the view model is
                // cleared before it finishes.
                viewModel.viewModelScope.launch { ToggleSettingLambda(viewModel, it)() }
                Unit
            }
            21 -> {
                val result = p1 as Pair<*, *>
                val fragment = target as PlaceDetailsFragment
                // A null second element skips all binding, and only the refresh indicator is
                // reset. placeExtras is set before applyExtras so that the call sees the new
                // extras.
                val meta = result.second as PlaceMeta?
                meta?.let { meta ->
                    fragment.placeExtras = meta.extras
                    fragment.applyExtras()
                    fragment.bindPlace(meta)
                    (fragment.activity as? PlaceDetailsActivity)?.bindPlaceInfo(meta)
                    fragment.bindPlaceDetails(meta)
                }
                (fragment.binding?.toolbar as SwipeRefreshLayout?)?.let {
                    // This runs whether or not metadata arrived, so an empty result still stops
                    // the refresh spinner.
                    it.setRefreshing(false)
                }
                Unit
            }
            22 -> {
                val actionType = p1 as SubscriptionAction
                ((target as PriorityFilterAdapter).listener as ActionHandler).invoke(actionType)
                Unit
            }
            23 -> {
                val sink = target as PreferredActionsSheet
                val source = p1 as SubscriptionAction
                // This branch passes the action first and the sheet second, opposite to case 17.
                sink.onActionClick.invoke(source, sink)
                Unit
            }
            24 -> {
                // A null view state is ignored and the adapter keeps its current items.
                p1?.let {
                    val result = it as ChangeLanguageViewState
                    (target as ChangeLanguageActivity)
                        .changeLanguageAdapter.submitItems(result.contentItemViews as List<app.recycler.AdapterItem>)
                }
                Unit
            }
            25 -> {
                val event = p1 as ContentStateEvent
                // Returns the merged chain, subscribed on the io scheduler, instead of Unit. The
                // event argument does not affect the chain that is built.
                val completable = (target as ProfileViewModel).reactiveStore.completable
                val mapper = ActionMapper.toErrorMapper
                mergeWithErrorFallback(
                    completable,
                    ProfileFragmentFactory.primaryProvider,
                    ProfileFragmentFactory.secondaryProvider,
                    mapper
                ).subscribeOn(Schedulers.io())
            }
            26 -> {
                val it = p1 as DeleteResult?
                (target as PublishProcessor<Unit>).onNext(Unit)
                Unit
            }
            else -> {
                // Nonzero means hidden, so the lifecycle is moved through pause then stop; zero
                // moves it through start then resume. For example, 1 yields ON_PAUSE and ON_STOP.
                // The pairs are sent in this order because the registry steps through states in
                // sequence.
                val it = (p1 as Number).toInt()
                val activity = target as BookmarksActivity
                if (it != 0) {
                    val registry = activity.getLifecycleOwner().registry
                    registry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE)
                    registry.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
                } else {
                    val registry = activity.getLifecycleOwner().registry
                    registry.handleLifecycleEvent(Lifecycle.Event.ON_START)
                    registry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME)
                }
                Unit
            }
        }
    }
}
