/*
 * Routes every value from a collected flow to one screen or service action. The integer kind given
 * at construction picks the action, and emit matches on it. Each branch casts target to the type
 * it needs and the value to its payload type, so a wrong mix of target, kind and value throws a
 * ClassCastException on the first emission, not at construction. The actions include a welcome
 * popup, forwarding into channels, OTP and verification counters, a paged notification list
 * rebuilt through a diff, switching a beacon scan service, and filtering beacon reports before
 * they are sent. Any kind not matched, such as 1, 5, 7, 8 or anything above 21, falls into the
 * final branch, which treats target as an ActionStore.
 */
package app.main

import r8.*
import feed.adapter.FeedDiffCallback
import android.content.Intent
import android.os.Build
import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import animations.fadeIn
import animations.fadeOut
import ratelimit.BeaconRateLimitEntry
import ratelimit.BeaconRateLimiterRepository
import app.bluetooth.BeaconResult
import channels.ProducerJob
import channels.SignalChannel
import channels.ValueChannel
import cloud.fenvatia.notifyme.App
import cloud.fenvatia.notifyme.R
import cloud.fenvatia.notifyme.api.model.BeaconDataRequest
import cloud.fenvatia.notifyme.auth.AuthenActivity
import cloud.fenvatia.notifyme.base.navigation.to.FromDeleteAccountToAuth
import cloud.fenvatia.notifyme.beacon.BeaconScanService
import cloud.fenvatia.notifyme.explore.ui.ExploreFragment
import cloud.fenvatia.notifyme.features.main.MainNavigationActivity
import cloud.fenvatia.notifyme.placedetails.ui.PlaceDetailsActivity
import cloud.fenvatia.notifyme.profile.events.ui.EventsFragment
import cloud.fenvatia.presentation.auth.ui.notallowaccess.NotAllowAccessActivity
import compat.ContextCompat
import app.feed.dao.AppComponents
import coroutines.CoroutineLauncher
import databinding.ActivityPlaceDetailsBinding as PlaceDetailBinding
import dialogs.AlertDialog
import app.delegate.DiffCallback
import app.delegate.TaggedDelegate
import dispatch.DispatcherHolder
import app.common.AnimationDuration
import app.notification.model.NotificationEntity
import app.selectcity.OpenExploreAction
import feeditems.FeedItem
import app.feed.view.ProgressBarView
import app.feed.view.ViewEventNotification
import app.feed.view.ViewPollNotification
import flow.ChallengeEmitter
import flow.FlowCollector
import handlers.IndexedValueHandler
import holders.ActionStore
import app.lambdas.HomeViewModel
import input.Api34Impl
import app.dispatch2.TaggedHolder
import io.sentry.config.a_2
import app.pandemic.location.LocationEntry
import logging.Logger
import app.navigation4.ActivityNavigator
import app.placedetails.PlaceDetailsFragment2
import auth.otp.OtpStateStore
import paging.LoadStates
import paging.PagedData
import forgotpassword.ForgotPasswordController
import popups.createDialog
import ratelimit.BeaconRateLimiter
import app.screen.DeclineByAdminState
import app.screen.InvitedState
import app.screen.RequestState
import app.screen.RequestedState
import status.NotificationStatus
import surrogates.NullSurrogate
import tracking.ActivityTracker
import app.beacon2.BeaconRateLimitLambda
import app.verify.VerifyChannelState
import app.ui.search.hide
import app.ui.search.show
import java.util.Date
import kotlin.math.floor
import kotlin.math.roundToInt

// kind selects which of the collector behaviours below this instance performs
class UiEventCollector(@JvmField val target: Any?, @JvmField val kind: Int) : FlowCollector<Any?> {
    /**
     * Pairs a ValueChannel with kind 3, so each collected value is passed to that channel's send.
     */
    constructor(channel: ValueChannel) : this(channel, 3)

    /**
     * Used by kind 2. The value reaches the store's second element before its first, so the
     * emitter sees it before the handler, and an exception from emit keeps the handler from
     * running.
     */
    suspend fun emitIndexed(value: IndexedValue<*>) {
        ((target as ActionStore).second as ChallengeEmitter).emit(value)
        ((target as ActionStore).first as IndexedValueHandler).handle(value)
    }

    /**
     * Kinds 0 and 14 return quietly on a null value. Kind 6 replaces null before sending. The
     * other kinds cast the value straight to their payload type.
     */
    override suspend fun emit(value: Any?) {
        when (kind) {
            // Kind 0 builds a popup from R.layout.popup on the main activity and starts fading the
            // logo. The Boolean then chooses which of two welcome layouts is visible.
            0 -> {
                // A null value ends this emission before any dialog is created.
                val openDefault = value as Boolean? ?: return
                val activity = target as MainNavigationActivity
                val pair = createDialog(R.layout.popup, activity)
                // pair is nullable. When createDialog returns null, every lookup below is skipped
                // by the safe calls and no button gets a listener.
                val view = pair?.second as View?

                val imvLogo = view?.findViewById<AppCompatImageView>(R.id.iv_aura)
                // fadeOut receives both the LONGEST duration and 3500 ms. What each argument
                // controls is decided inside fadeOut.
                imvLogo?.fadeOut(AnimationDuration.LONGEST, 3500L)

                // true shows the new welcome layout, which has three wired buttons. false shows
                // the older layout, which has a single button that closes the dialog.
                if (openDefault) {
                    view?.findViewById<ConstraintLayout>(R.id.cl_new_welcome)?.show()
                    view?.findViewById<ConstraintLayout>(R.id.cl_welcome)?.hide()

                    // The two SubscriptionsClickListener instances get the activity and the pair
                    // in opposite argument orders. The listener's own constructors give each order
                    // its meaning.
                    view?.findViewById<AppCompatButton>(R.id.btn_ok)
                        ?.setOnClickListener(SubscriptionsClickListener(activity, pair))

                    view?.findViewById<AppCompatButton>(R.id.btn_subdcribe)
                        ?.setOnClickListener(SubscriptionsClickListener(pair, activity))

                    // DialogDismissListener gets tag 0 here and tag 1 in the else branch, so the
                    // same class serves both layouts.
                    view?.findViewById<AppCompatButton>(R.id.btn_cancel)
                        ?.setOnClickListener(DialogDismissListener(pair, 0))
                } else {
                    view?.findViewById<ConstraintLayout>(R.id.cl_welcome)?.show()
                    view?.findViewById<ConstraintLayout>(R.id.cl_new_welcome)?.hide()

                    view?.findViewById<AppCompatButton>(2131363598)
                        ?.setOnClickListener(DialogDismissListener(pair, 1))
                }

                (pair?.first as AlertDialog?)?.window?.setBackgroundDrawableResource(android.R.color.transparent)
            }
            2 -> emitIndexed(value as IndexedValue<*>)
            // Kind 3, also reached through the secondary constructor, hands the value to the
            // channel unchanged, including null.
            3 -> (target as ValueChannel).send(value)
            // Kind 4 accepts only Unit. Any other value fails the cast before offer is reached.
            4 -> (target as SignalChannel).offer(value as Unit)
            6 -> {
                val viewModel = target as ProducerJob
                // Null is replaced by NullSurrogate.marker before sending, so the channel never
                // receives a null element.
                viewModel.channel.send(value ?: NullSurrogate.marker)
            }
            9 -> {
                val entry = value as LocationEntry
                val repo = (target as ActivityTracker).locationEntryRepository
                // Kind 9 stores each emitted location through the tracker's repository, one save
                // per emission.
                repo.saveLocation(entry)
            }
            10 -> {
                value as Unit
                val target = target as TaggedHolder
                // Kind 10 acts only on API 34 and higher. On older devices the Unit event is
                // consumed and nothing happens.
                if (Build.VERSION.SDK_INT >= 34) {
                    Api34Impl.call(target.getInputMethodManager(), target.view as View)
                }
            }
            11 -> {
                // Kind 11 only checks the Boolean through the cast. Its value does not change what
                // happens next.
                value as Boolean
                val activity = target as NotAllowAccessActivity
                // the navigation property has to be initialized before leaving for the auth screen
                activity.appNavigatorHolder
                // CLEAR_TASK together with NEW_TASK removes every activity in the current task
                // before the auth screen opens, so Back cannot return here.
                activity.startActivity(
                    Intent(
                        activity,
                        AuthenActivity::class.java
                    ).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                )
            }
            12 -> {
                // Kind 12 is a countdown tick. A value of 5 only updates remainingTime. A value of
                // 0 also sets timerActive to false. Other values never set it back to true.
                val num = (value as Number).toInt()
                val uiState = (target as OtpStateStore).uiState
                uiState.remainingTime.value = num
                if (num == 0) {
                    uiState.timerActive.value = false
                }
            }
            13 -> {
                // Kind 13 ignores the Boolean's value and always navigates from account deletion
                // to the auth flow.
                value as Boolean
                (target as ActivityNavigator).navigate(FromDeleteAccountToAuth())
            }
            14 -> {
                // Kind 14 fades the header moon icon in for true and out for false, with the SHORT
                // duration in both cases. Null is ignored.
                val visible = value as Boolean? ?: return
                val activity = target as PlaceDetailsActivity
                if (visible) {
                    val ivMoon = (activity.binding as PlaceDetailBinding).placeHeader.ivMoon as AppCompatImageView
                    ivMoon.fadeIn(AnimationDuration.SHORT)
                } else {
                    val ivMoon = (activity.binding as PlaceDetailBinding).placeHeader.ivMoon as AppCompatImageView
                    ivMoon.fadeOut(AnimationDuration.SHORT)
                }
            }
            // Kind 15 receives a pair. The first element is the notification list. The second is a
            // number compared with the fragment's page to decide whether more pages follow.
            15 -> {
                val payload = value as Pair<*, *>
                val notifications = payload.first as List<NotificationEntity>
                val fragment = target as PlaceDetailsFragment2
                if (notifications.isNotEmpty()) {
                    // On pages after the first, the footer row added by the previous load is taken
                    // off the end before the new rows are applied.
                    if (fragment.page != 1) {
                        val adapter = fragment.adapter
                        if (adapter != null) {
                            adapter.showFooter = false
                            val items = adapter.items
                            // This is the index of the last row, so 5 rows give 4. An empty list
                            // gives 0, and the failed removal is absorbed by runCatching.
                            val newLength = if (items.size == 0) 0 else items.size - 1
                            runCatching { items.removeAt(newLength) }
                            adapter.notifyItemRangeRemoved(newLength, 1)
                        }
                    }
                    fragment.loadingDialog?.dismiss()
                    val entrySize = (payload.second as Number).toInt()
                    val uiState = fragment.adapter
                    if (uiState != null) {
                        val uiModels = ArrayList<FeedItem>()
                        // map is used only for its side effect of filling uiModels. Ordinals 1 and
                        // 2 build event and poll rows from the feed's fields. Ordinal 0 and any
                        // other ordinal go through a_2.v with the whole entity.
                        notifications.map { entity ->
                            val feed = entity.feed
                            uiModels.add(
                                when (feed.notiType.ordinal) {
                                    0 -> a_2.v(entity)
                                    // The event row passes report before newVoucher and also takes
                                    // notificationEvent. Keep this order in line with the
                                    // ViewEventNotification constructor.
                                    1 -> ViewEventNotification(
                                        feed.id,
                                        feed.title.toString(),
                                        feed.placeName,
                                        feed.createAtLong,
                                        feed.body.toString(),
                                        feed.previewBody.toString(),
                                        feed.originalBody.toString(),
                                        feed.originalPreviewBody.toString(),
                                        feed.description.toString(),
                                        feed.isImportant,
                                        feed.placeId,
                                        feed.translatedFrom,
                                        feed.isTranslated,
                                        feed.isBookmark,
                                        feed.audioOriginURL,
                                        feed.audioTranslateURL,
                                        feed.isMute,
                                        feed.isTurnOff,
                                        feed.like,
                                        feed.allowConversation,
                                        feed.media,
                                        feed.report,
                                        feed.newVoucher,
                                        feed.notificationEvent,
                                        feed.ttsDuration,
                                        feed.isTtsEnabledTranslate,
                                        feed.audioStatus,
                                        entity.feed,
                                        feed.address,
                                        feed.logo
                                    )
                                    // The poll row passes newVoucher before report and has no
                                    // notificationEvent, unlike the event row above.
                                    2 -> ViewPollNotification(
                                        feed.id,
                                        feed.title.toString(),
                                        feed.placeName,
                                        feed.createAtLong,
                                        feed.body.toString(),
                                        feed.previewBody.toString(),
                                        feed.originalBody.toString(),
                                        feed.originalPreviewBody.toString(),
                                        feed.description.toString(),
                                        feed.isImportant,
                                        feed.placeId,
                                        feed.translatedFrom,
                                        feed.isTranslated,
                                        feed.isBookmark,
                                        feed.audioOriginURL,
                                        feed.audioTranslateURL,
                                        feed.isMute,
                                        feed.isTurnOff,
                                        feed.like,
                                        feed.allowConversation,
                                        feed.media,
                                        feed.newVoucher,
                                        feed.report,
                                        feed.ttsDuration,
                                        feed.isTtsEnabledTranslate,
                                        feed.audioStatus,
                                        feed,
                                        feed.address,
                                        feed.logo
                                    )
                                    else -> a_2.v(entity)
                                }
                            )
                        }

                        val items = uiState.items
                        // calculateDiff runs while items still holds the old rows. The list is
                        // then replaced in place, and the recorded changes go to the adapter
                        // through TaggedDelegate with tag 0.
                        val diffCallback = FeedDiffCallback(items, uiModels)
                        val diffResult = DiffCallback.calculateDiff(diffCallback)
                        items.clear()
                        items.addAll(uiModels)
                        diffResult.dispatchUpdatesTo(TaggedDelegate(uiState, 0))
                    }
                    // With page 2 and a second value of 5, more pages remain: a ProgressBarView
                    // footer is appended and announced at the last index. With page 5 and 5,
                    // isLastPage becomes true and no footer is added.
                    if (fragment.page < entrySize) {
                        fragment.isLastPage = false
                        val adapter = fragment.adapter
                        if (adapter != null) {
                            adapter.showFooter = true
                            val posX = adapter.items
                            posX.add(ProgressBarView())
                            val newSize = posX.size - 1
                            adapter.notifyItemRangeInserted(newSize, 1)
                        }
                    } else {
                        fragment.isLastPage = true
                    }

                    // Clearing isLoading here allows the next page request once this page has been
                    // applied.
                    fragment.isLoading = false
                    fragment.hideLoading()
                    fragment.showList()
                } else {
                    // For an empty list, if viewState is one of the four request or invite states,
                    // that state is shown along with the list. Any other state only hides the
                    // loading view.
                    fragment.loadingDialog?.dismiss()
                    val state = fragment.viewState
                    if (state !is RequestState &&
                        state !is RequestedState &&
                        state !is DeclineByAdminState &&
                        state !is InvitedState
                    ) {
                        fragment.hideLoading()
                    } else {
                        fragment.showState(state, false)
                        fragment.showList()
                    }
                }

                // In both the empty and non-empty cases, the pull-to-refresh spinner is stopped at
                // the end.
                val swipeRefresh = fragment.binding?.actionView as SwipeRefreshLayout?
                swipeRefresh?.isRefreshing = false
            }
            16 -> {
                val e = value as PagedData
                val viewModel = (target as HomeViewModel).homeItems
                // Kind 16 hands each paged snapshot to the home items for display.
                viewModel.submit(e)
            }
            17 -> {
                (value as Number).toInt()
                (target as OpenExploreAction).invoke()
            }
            18 -> {
                // Kind 18 scrolls the explore list back to the top on every LoadStates emission,
                // whatever its contents.
                value as LoadStates
                val target = target as ExploreFragment
                (target.binding?.recyclerView as RecyclerView?)?.scrollToPosition(0)
            }
            19 -> {
                // Kind 19 starts the scan service in the foreground when scanning is enabled and
                // not already running, and stops it when disabled. An enabled value while scanning
                // does nothing.
                val scanEnabled = value as Boolean
                val info = target as AppComponents
                val context = info.app as App
                val intent = Intent(context, BeaconScanService::class.java)

                try {
                    if (scanEnabled && !BeaconScanService.isScanning) {
                        ContextCompat.startForegroundService(context, intent)
                    } else if (!scanEnabled) {
                        context.stopService(intent)
                    }
                } catch (e: Exception) {
                    Logger.d(e, "Failed to start or stop BeaconScanService")
                }
            }
            20 -> {
                // Kind 20 turns each reported beacon into a request that holds its id and a
                // whole-number range.
                val beacons = value as List<*>
                val beaconProcessor = (target as BeaconScanService).beaconProcessor

                val requests = beacons.map { item ->
                    val beacon = item as BeaconResult
                    BeaconDataRequest(
                        beaconPhysicalId = beacon.id,
                        range = floor(beacon.distance).roundToInt()
                    )
                }

                val rateLimiter = beaconProcessor.fourth as BeaconRateLimiter
                val repository = rateLimiter.store as BeaconRateLimiterRepository
                val storedRequests = repository.entries
                // now is read once, so every beacon in the batch is checked against the same
                // instant. For example, take a stored entry with range 4 that is blocked until
                // later. A new range of 2 passes, while 4 or 6 is dropped. A beacon with no entry,
                // or whose block has expired, always passes.
                val now = Date()

                // beacons reported recently at the same or a closer range are skipped
                val filtered = requests.filter { request ->
                    val stored = storedRequests[request.beaconPhysicalId] as BeaconRateLimitEntry?
                    stored == null || stored.blockedUntil.before(now) || request.range < stored.range
                }

                // Each kept request is copied into a new object with the same id and range.
                val transformed = filtered.map { request ->
                    BeaconDataRequest(
                        beaconPhysicalId = request.beaconPhysicalId,
                        range = request.range
                    )
                }

                // If filtering leaves nothing, no work is launched. Otherwise
                // BeaconRateLimitLambda gets the processor and the kept requests and runs on the
                // shared dispatcher.
                if (transformed.isNotEmpty()) {
                    CoroutineLauncher.runOn(
                        DispatcherHolder.shared,
                        BeaconRateLimitLambda(beaconProcessor, transformed, null)
                    )
                }
            }
            21 -> {
                value as LoadStates
                // Kind 21 works like kind 18, but scrolls the events fragment's header list to the
                // top.
                val recyclerView = (target as EventsFragment).binding?.headerView as RecyclerView?
                recyclerView?.scrollToPosition(0)
            }
            else -> {
                // This final branch stores the attempt count in the verification state. A count of
                // 3 only updates the count. A count of 0 also clears the navigate flag.
                val count = (value as Number).toInt()
                val holder = target as ActionStore
                (holder.fifth as VerifyChannelState).attemptCount.setValue(count)
                if (count == 0) {
                    (holder.fifth as VerifyChannelState).setShouldNavigate(false)
                }
            }
        }
    }

}
