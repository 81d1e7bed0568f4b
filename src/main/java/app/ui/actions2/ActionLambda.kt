/*
 * Sends many unrelated screen callbacks through one two-argument function object. The constructor
 * stores a kind code and two captured values, and invoke switches on that code to decide how to
 * cast its arguments and what to do. The composable kinds (0, 1, 5, 6, 8, 11, 15) take a Composer
 * and a changed-flags number. They skip their group when the flags and the composer allow it;
 * otherwise they read or store remembered slots before drawing UI. The other kinds handle
 * action-sheet picks for a place or a subscription, city selection with an optional
 * location-permission request, and one-time-code input. Kinds 9 and 10 forward to a stored
 * three-argument function and return its result, while all other kinds return Unit.
 */
package app.ui.actions2

import r8.*
import profile.ActionSheetFragment
import android.content.Context
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView
import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.ComposeView
import pelnolix.ActionLambda as SelectCityCallback
import app.addchannel.AddChannelFragment
import channels.ChannelSetting
import app.selectcity.CityViewModel
import cities.CitySelectionLambdas
import app.selectcity.ThrowableReporter as ErrorLogger
import cloud.fenvatia.notifyme.R
import cloud.fenvatia.notifyme.base.navigation.to.PlaceDetails
import cloud.fenvatia.notifyme.explore.selectcity.ui.CitySelectionFragment
import cloud.fenvatia.notifyme.features.subscriptions.ui.SubscriptionsActivity
import cloud.fenvatia.notifyme.features.subscriptions.ui.preferredchannel.PreferredChannelActivity
import cloud.fenvatia.notifyme.placedetails.ui.PlaceDetailsActivity
import cloud.fenvatia.presentation.passkey.ui.PasskeyListFragment
import cloud.fenvatia.presentation.profile.ui.editprofile.EditProfileFragment
import app.feed.click.FeedActionClickListener
import composelambda.ComposableLambdas
import composeruntime.EffectsSupport
import runtime.ObservableState
import composeruntime.RuntimeSupport
import composeruntime.ScopeHolder
import runtime.StateValue
import forgotpassword.ScreenContentLambda
import app.main.DialogDismissListener
import disposables.DisposableSupport
import app.feed.mapper.PromptItem
import v9.ForwardingLambda
import app.explore.handlers.ActionHandler
import helpers.UiHelpers
import io.reactivex.BackpressureStrategy
import io.reactivex.schedulers.Schedulers
import kotlin.coroutines.EmptyCoroutineContext
import logging.Logger
import app.place.search.PlaceNotificationToggle as SelectCityMapper
import app.navigation.NavigationHost
import nav.RouteHandler
import navcontroller.NavControllerFactory
import navhost.NavHostSupport
import app.profile.model.OtpCode
import app.verify.VerifyChannelState
import passkey.ui.AlertDialogState
import passkey.ui.PasskeyListCollector
import permissions.PermissionRequester
import app.placedetails.PlaceDetailsActions
import app.place2.PlaceMeta
import app.content.NavCallbacks
import platform.NavCallbacksImpl
import editprofile.ProfileCallbackLambda
import editprofile.ProfileNavLambda
import app.account.EditProfileState
import rx.RxConsumer
import rx.RxFunction
import app.compose.screens.ComposeScreenLambda
import selection.SelectIndexLambda
import app.feed.feedback.MuteSettingsSheet
import store.ActionStore
import app.domain.NotificationSubscription
import support.ComposerSupport
import theme.AppTheme
import material.ListPanel

/**
 * Two-argument callback shared by several screens; [kind] selects the behaviour,
 * [target] and [extra] are the values it works on.
 */
class ActionLambda(val kind: Int, val target: Any?, val extra: Any?) : Function2<Any?, Any?, Any?> {

    /**
     * Puts the function into target and the extra value into extra, so callers pass them in the
     * opposite order from the primary constructor; kinds 9 and 10 later call that stored function.
     */
    constructor(kind: Int, extra: Any?, function: Function3<*, *, *, *>) : this(kind, function, extra)

    // The second parameter is not used.
    constructor(target: Any?, unusedTag: Int, kind: Int, extra: Any?) : this(kind, target, extra)

    // The last parameter is not used.
    constructor(function: Function1<*, *>, dialogState: AlertDialogState, unusedTag: Int) : this(6, function, dialogState)

    /**
     * The casts of p1, p2, target and extra depend on kind, so a callback built for one kind and
     * called with another kind's arguments throws ClassCastException; empty marks a remembered
     * slot that has not been written yet.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val empty = Composer.Empty
        when (kind) {
            0 -> {
                val composer = p1 as Composer
                // The body is skipped only when the flags masked with 3 equal 2 and the composer
                // reports skipping; e.g. flags 6 give 6 and 3 = 2 and may skip, while flags 1 give
                // 1 and always run.
                if ((p2 as Number).toInt() and 3 == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The !! throws NullPointerException when this kind was built with a null
                    // extra.
                    val scope = extra as AlertDialogScope?
                    (target as Function3<Any?, Composer, Int, Any?>).invoke(scope!!, composer, 0)
                }
            }
            // Same as kind 0, but the stored function receives the captured ArrayList instead of a
            // scope.
            1 -> {
                val composer = p1 as Composer
                if ((p2 as Number).toInt() and 3 == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    (target as Function3<Any?, Composer, Int, Any?>).invoke(extra as ArrayList<*>, composer, 0)
                }
            }
            // The enum ordinal of the chosen action picks the branch; any ordinal not listed here,
            // such as 9, does nothing and leaves the sheet open.
            2 -> {
                val bottomSheet = p1 as MuteSettingsSheet
                val feedAction = p2 as PromptItem
                val placeMeta = extra as PlaceMeta
                val activity = target as PlaceDetailsActivity
                when (feedAction.action.ordinal) {
                    6 -> {
                        // Runs a PlaceDetailsActions built with code 4, then closes the sheet;
                        // ordinal 8 does the same with code 5.
                        activity.runAction(PlaceDetailsActions(activity, placeMeta, 4))
                        bottomSheet.dismiss()
                    }
                    // If the sheet has no context, or the dialog pair has no view, no dialog is
                    // shown and the sheet stays open.
                    5 -> {
                        val resourceProvider = activity.resourceProvider
                        val context: Context? = bottomSheet.context
                        val pair = if (context != null) {
                            UiHelpers.createDialog(R.layout.dialog_delete_place_confirmation, context)
                        } else {
                            null
                        }
                        if (pair != null) {
                            // ColorDrawable(0) is fully transparent, so only the dialog layout
                            // itself is visible.
                            pair.first?.window?.setBackgroundDrawable(ColorDrawable(0))
                        }
                        if (pair != null) {
                            pair.second?.let { second ->
                                (second.findViewById<View>(R.id.message) as AppCompatTextView).setText(resourceProvider.getString(R.string.delete_place_format, placeMeta.name))
                                (second.findViewById<View>(R.id.title) as AppCompatTextView).setText(second.context.getString(R.string.delete_place_details))
                                // R.id.negative serves as the delete button and R.id.positive as
                                // cancel; delete passes activity, place and pair to
                                // FeedActionClickListener with code 11, and cancel passes the pair
                                // to DialogDismissListener with code 4.
                                val deleteButton = second.findViewById<View>(R.id.negative) as AppCompatTextView?
                                deleteButton?.setText(second.context.getString(R.string.button_title_delete))
                                deleteButton?.setOnClickListener(FeedActionClickListener(activity, placeMeta, pair, 11))
                                val cancelButton = second.findViewById<View>(R.id.positive) as AppCompatTextView?
                                cancelButton?.setOnClickListener(DialogDismissListener(pair, 4))
                                bottomSheet.dismiss()
                            }
                        }
                    }
                    // Opens a further action sheet built from the activity, the place and this
                    // sheet; the current sheet is not dismissed here.
                    7 -> {
                        val actionSheetFragment = ActionSheetFragment(com.bumptech.glide.c_2.v(), com.bumptech.glide.c_2.w(), ComposeScreenLambda(activity, placeMeta, bottomSheet, 10))
                        val context2 = bottomSheet.context
                        // The sheet's context must be an AppCompatActivity, otherwise this cast
                        // throws.
                        actionSheetFragment.show((context2 as AppCompatActivity).supportFragmentManager, null)
                    }
                    8 -> {
                        activity.runAction(PlaceDetailsActions(activity, placeMeta, 5))
                        bottomSheet.dismiss()
                    }
                    10 -> {
                        // Started with startActivity, so no result comes back here, unlike the
                        // subscription branch.
                        val intent = Intent(activity, PreferredChannelActivity::class.java)
                        intent.putExtra("arg_place_id", placeMeta.id)
                        intent.putExtra("arg_call_enable", placeMeta.isAutomatedCallEnabled)
                        activity.startActivity(intent)
                        bottomSheet.dismiss()
                    }
                }
            }
            // Index -2 first requests location permissions, and any other index selects at once;
            // e.g. index 3 with name "Oslo" goes straight to selectCity(fragment, city, 3,
            // "Oslo").
            4 -> {
                val index = (p1 as Number).toInt()
                val name = p2 as String
                val city = target as CityViewModel
                val fragment = extra as CitySelectionFragment
                if (index == -2) {
                    val callback = SelectCityCallback(fragment, city, index, name, 7)
                    // The request is subscribed on the io scheduler and keeps only the latest
                    // value under backpressure. It is mapped with resultMapper, and the
                    // select-city callback runs in doOnNext before onNext receives the value.
                    val flowable = PermissionRequester(fragment)
                        .request("android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION")
                        .toFlowable(BackpressureStrategy.LATEST)
                        .subscribeOn(Schedulers.io())
                        .map(RxFunction(CitySelectionLambdas.resultMapper, 23))
                        .doOnNext(RxConsumer(callback, 17))
                    val onNext = RxConsumer(CitySelectionLambdas.resultConsumer, 18)
                    val onError = ErrorLogger
                    // Errors go to the ThrowableReporter, and the subscription is added to the
                    // fragment's disposables.
                    DisposableSupport.addTo(flowable.subscribe(onNext, RxConsumer(onError, 19)), fragment.disposables)
                } else {
                    CitySelectionFragment.selectCity(fragment, city, index, name)
                }
            }
            // Kinds 5, 6, 8, 11 and 15 mask with 11 instead of 3; e.g. flags 2 give 2 and may
            // skip, while flags 3 give 3 and always run.
            5 -> {
                val composer = p1 as Composer
                if ((p2 as Number).toInt() and 11 == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val navController = NavControllerFactory.rememberController(arrayOf<RouteHandler>(), composer)
                    val fragment = target as PasskeyListFragment
                    val uiState = PasskeyListFragment.getViewModel(fragment).uiState
                    // Remembered slots are read in call order, so the scope must be read before
                    // the message host; swapping them would make a later recomposition cast the
                    // wrong stored object.
                    val rememberedScope = composer.rememberedValue()
                    // On first composition the slot holds empty, so a scope over
                    // EmptyCoroutineContext is created and stored; later compositions reuse the
                    // stored holder.
                    val scope = ((if (rememberedScope === empty) ComposerSupport.rememberScope(EffectsSupport.createCoroutineScope(EmptyCoroutineContext, composer), composer) else rememberedScope) as ScopeHolder).scope
                    var hostState = composer.rememberedValue()
                    if (hostState === empty) {
                        hostState = MessageHostState()
                        composer.updateRememberedValue(hostState)
                    }
                    val messageHost = hostState as MessageHostState
                    // Keyed only on Unit, so the key never changes across recompositions; the
                    // collector gets the fragment and the hosting ComposeView.
                    EffectsSupport.launchEffect(composer, Unit, PasskeyListCollector(fragment, extra as ComposeView) as Function2<*, *, *>)
                    // The screen content gets the nav controller, message host and scope created
                    // above, plus the view model's ui state.
                    AppTheme.content(ComposableLambdas.rememberInstance(-246436226, composer, ScreenContentLambda(navController, target as PasskeyListFragment, messageHost, uiState, scope)), composer, 6)
                }
            }
            // Draws the delete button of the passkey alert dialog.
            6 -> {
                val composer = p1 as Composer
                if ((p2 as Number).toInt() and 11 == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val onDismiss = target as Function1<*, *>
                    val lambdaChanged = composer.changed(onDismiss)
                    val dialogState = extra as AlertDialogState
                    // Uses or rather than ||, so both changed calls run on every composition, each
                    // records its argument, and the slot order stays stable.
                    val changed = lambdaChanged or composer.changed(dialogState)
                    var onClick = composer.rememberedValue()
                    // The click lambda is rebuilt only when the dismiss callback or the dialog
                    // state changed, or nothing was stored yet.
                    if (changed || onClick === empty) {
                        // the passkey dialog's confirm button: hands on the credential id of the passkey it asks about
                        onClick = { (onDismiss as Function1<Any?, Any?>).invoke(dialogState.credentialId) }
                        composer.updateRememberedValue(onClick)
                    }
                    // Renders the delete string as the button text, passing defaults for the
                    // remaining arguments.
                    val buttonContent = { _: Any?, label: Any?, _: Any? -> TextComposable.text(resources.StringResources.stringResource(label as Composer, R.string.button_title_delete), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, label, 0, 0, 131070) }
                    ListPanel.button(onClick as Function0<*>, null, false, null, null, null, null, null, null, buttonContent, composer, 805306368, 510)
                }
            }
            // Only a complete code is wrapped in OtpCode, dispatched, and followed by dismissing
            // the callbacks when present; the log line is written on every call.
            7 -> {
                val otp = p1 as String
                val complete = p2 as Boolean
                if (complete) {
                    val code = OtpCode(otp)
                    (target as ActionStore).dispatch(code)
                    val callbacks = extra as NavCallbacks?
                    if (callbacks != null) {
                        (callbacks as NavCallbacksImpl).dismiss()
                    }
                }
                Logger.log("otp received")
            }
            8 -> {
                val composer = p1 as Composer
                if ((p2 as Number).toInt() and 11 == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The nav host starts at the preference channel route, and ActionHandler with
                    // code 6 builds the graph from the fragment and the host.
                    val startDestination = ChannelSetting.PREFERENCE.value
                    val builder = ActionHandler(6, extra as AddChannelFragment, target as NavigationHost)
                    NavHostSupport.host(target as NavigationHost, startDestination, null, null, builder, composer, 56)
                }
            }
            // Puts extra first: invoke(a, b) returns target(extra, a, b).
            9 -> return (target as Function3<Any?, Any?, Any?, Any?>).invoke(extra, p1, p2)
            // Puts extra in the middle: invoke(a, b) returns target(a, extra, b).
            10 -> return (target as Function3<Any?, Any?, Any?, Any?>).invoke(p1, extra, p2)
            11 -> {
                val composer = p1 as Composer
                if ((p2 as Number).toInt() and 11 == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    (target as List<*>).forEachIndexed { index, item ->
                        val label = item as String
                        // A row is checked when the selected value equals its position; e.g. value
                        // 1 with rows ["Email", "SMS", "Call"] checks only "SMS".
                        val selectedIndex = extra as ObservableState
                        val checked = (selectedIndex.value as Number).toInt() == index
                        val stateChanged = composer.changed(selectedIndex)
                        // Each row's click lambda is rebuilt when its index or the selected state
                        // changed, and or keeps both changed calls running.
                        val changed = composer.changed(index as Any?) or stateChanged
                        var onClick = composer.rememberedValue()
                        if (changed || onClick === empty) {
                            onClick = SelectIndexLambda(selectedIndex, index, 5)
                            composer.updateRememberedValue(onClick)
                        }
                        PlaceNotificationToggle.toggle(checked, onClick as Function0<*>, null, false, ComposableLambdas.rememberInstance(-431695023, composer, LabelLambda(label, 3)), null, 0L, 0L, null, composer, 24576)
                    }
                }
            }
            // Any non-empty code hides the verification error, then the code and flag pass
            // unchanged to the nested ActionLambda, whose kind decides what follows.
            12 -> {
                val otp = p1 as String
                val complete = p2 as Boolean
                if (otp.length > 0) {
                    (target as VerifyChannelState).errorVisible.setValue(false)
                }
                (extra as ActionLambda).invoke(otp, complete)
            }
            // Mirrors kind 2 for a subscription, adds ordinal 9, and uses the subscription id as
            // the place id.
            14 -> {
                val bottomSheet = p1 as MuteSettingsSheet
                val feedAction = p2 as PromptItem
                val subscription = extra as NotificationSubscription
                val placeId = subscription.id
                val activity = target as SubscriptionsActivity
                when (feedAction.action.ordinal) {
                    6 -> {
                        activity.runAction(SelectCityMapper(subscription, if (subscription.canMute) 1 else 0)) // turned off: back on
                        bottomSheet.dismiss()
                    }
                    5 -> {
                        val resourceProvider = activity.resourceProvider
                        val context: Context? = bottomSheet.context
                        val pair = if (context != null) {
                            UiHelpers.createDialog(R.layout.dialog_delete_place_confirmation, context)
                        } else {
                            null
                        }
                        if (pair != null) {
                            pair.first?.window?.setBackgroundDrawable(ColorDrawable(0))
                        }
                        if (pair != null) {
                            pair.second?.let { second ->
                                (second.findViewById<View>(R.id.message) as AppCompatTextView).setText(resourceProvider.getString(R.string.delete_place_format, subscription.name))
                                (second.findViewById<View>(R.id.title) as AppCompatTextView).setText(second.context.getString(R.string.delete_place_details))
                                val deleteButton = second.findViewById<View>(R.id.negative) as AppCompatTextView?
                                deleteButton?.setText(second.context.getString(R.string.button_title_delete))
                                // Delete here uses FeedActionClickListener code 12 and cancel uses
                                // DialogDismissListener code 5, unlike the place branch's 11 and
                                // 4.
                                deleteButton?.setOnClickListener(FeedActionClickListener(activity, subscription, pair, 12))
                                val cancelButton = second.findViewById<View>(R.id.positive) as AppCompatTextView?
                                cancelButton?.setOnClickListener(DialogDismissListener(pair, 5))
                                bottomSheet.dismiss()
                            }
                        }
                    }
                    7 -> {
                        // The argument order differs from the place branch: the sheet comes before
                        // the subscription, with code 14.
                        val actionSheetFragment2 = ActionSheetFragment(com.bumptech.glide.c_2.v(), com.bumptech.glide.c_2.w(), ComposeScreenLambda(activity, bottomSheet, subscription, 14))
                        val context2 = bottomSheet.context
                        actionSheetFragment2.show((context2 as AppCompatActivity).supportFragmentManager, null)
                    }
                    8 -> {
                        // Runs the action with code 2 whatever canMute holds.
                        activity.runAction(SelectCityMapper(subscription, 2))
                        bottomSheet.dismiss()
                    }
                    9 -> {
                        // Navigates to PlaceDetails for placeId, then closes the sheet.
                        activity.navigator.navigate(PlaceDetails(placeId))
                        bottomSheet.dismiss()
                    }
                    10 -> {
                        val intent = Intent(activity, PreferredChannelActivity::class.java)
                        intent.putExtra("arg_place_id", placeId)
                        intent.putExtra("arg_call_enable", subscription.callEnabled)
                        // Launched through resultLauncher so the preferred-channel screen can
                        // return a result to this activity.
                        activity.resultLauncher.launch(intent)
                        bottomSheet.dismiss()
                    }
                }
            }
            15 -> {
                val composer = p1 as Composer
                if ((p2 as Number).toInt() and 11 == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Slot order here is message host, scope, then dialog flag, and it must stay
                    // fixed between compositions.
                    var hostState = composer.rememberedValue()
                    if (hostState === empty) {
                        hostState = MessageHostState()
                        composer.updateRememberedValue(hostState)
                    }
                    val messageHost = hostState as MessageHostState
                    val rememberedScope = composer.rememberedValue()
                    val scope = ((if (rememberedScope === empty) ComposerSupport.rememberScope(EffectsSupport.createCoroutineScope(EmptyCoroutineContext, composer), composer) else rememberedScope) as ScopeHolder).scope
                    val navController = NavControllerFactory.rememberController(arrayOf<RouteHandler>(), composer)
                    var rememberedState = composer.rememberedValue()
                    if (rememberedState === empty) {
                        // The dialog flag starts false and is kept across recompositions in its
                        // slot.
                        rememberedState = RuntimeSupport.stateOf(false)
                        composer.updateRememberedValue(rememberedState)
                    }
                    val dialogVisible = rememberedState as StateValue
                    // Back handling is always enabled and runs ProfileNavLambda with the nav
                    // controller and fragment.
                    UiHelpers.backHandler(true, ProfileNavLambda(navController, target as EditProfileFragment), composer, 6)
                    // renderContent is composed before the themed content, sharing the same scope,
                    // message host and nav controller.
                    EditProfileFragment.renderContent(target as EditProfileFragment, extra as EditProfileState, scope, messageHost, navController, composer, 37320)
                    AppTheme.content(ComposableLambdas.rememberInstance(143632116, composer, ScreenContentLambda(navController, messageHost, extra as EditProfileState, dialogVisible, target as EditProfileFragment, 6)), composer, 6)
                }
            }
            else -> {
                // Every unmatched kind, including 3 and 13, lands here: a non-empty code clears
                // otpError, then both values go to the ProfileCallbackLambda.
                val otp = p1 as String
                val complete = p2 as Boolean
                if (otp.length > 0) {
                    (target as EditProfileState).otpError.setValue(false)
                }
                (extra as ProfileCallbackLambda).invoke(otp, complete)
            }
        }
        // Reached by every kind except 9 and 10, which return early.
        return Unit
    }

}
