/*
 * Provides one two-argument function object whose behavior is picked by an integer kind fixed at
 * construction, with three captured values (first, second, third) cast to different types per
 * kind. Kinds 3, 4, 5, 8, 11, 13 and the fallback branch treat the first argument as a Compose
 * Composer and the second as a flag number, and either emit UI or skip to the end of their group.
 * Kind 2 maps a feed and an optional error into a new view state. Kind 9 reacts to a subscription
 * action on a place-details screen with a dialog, a disabled button or a subscribe call. Kinds 10
 * and 14 queue an action on an activity and dismiss a sheet. An instance only works when its
 * captures match the types its kind casts them to.
 */
package app.compose.screens

import r8.*
import android.app.Dialog
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.Window
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import layout.PaddingKt
import layout.SizeKt
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.a_2 as TestTagKt
import app.home.MultiActionLambda
import app.ui.binding.PlaceDetailBinding
import buttons.PrimaryButtons
import callbacks.SubmitCallback
import app.ui2.SemanticsLambda
import cloud.fenvatia.database.feed.model.Feed
import cloud.fenvatia.notifyme.api.model.AppError
import cloud.fenvatia.notifyme.base.navigation.to.PlaceDetails
import cloud.fenvatia.notifyme.customview.SubscribeButton
import cloud.fenvatia.notifyme.features.subscriptions.ui.SubscriptionsActivity
import cloud.fenvatia.notifyme.placedetails.ui.PlaceDetailsActivity
import cloud.fenvatia.presentation.auth.ui.otp.OtpFragment
import cloud.fenvatia.presentation.auth.ui.resetpassword.ResetPasswordActivity
import cloud.fenvatia.presentation.auth.ui.sociallogin.SocialLoginFragment
import cloud.fenvatia.presentation.home.screen.NewHomeFragment
import com.bumptech.glide.FormFields
import composable.ComposableLambdas
import confirm.ConfirmListener
import datepicker.ConfirmDateLambda
import dialog.AppDialog
import dialogs.DialogLambda
import app.core.Event
import app.feed.rx.ErrorMappingHolder
import app.feed.rx.FeedDetailsViewState
import app.feed.rx.FeedDetailsLambda2 as FeedStateMapper
import app.feed.ui2.FeedViewState
import filters.FilterCategoryModel
import filters.FilterSectionModel
import font.TextWeight
import forgotpassword.ForgotPasswordEventLambda
import forms.ResetPasswordForm
import graphics.Colors
import handlers.SubmitLambda
import N2.a_2 as CommonHelpers
import runtime.MutableStateHolder
import app.lambdas.UiEventLambda as HomeFragmentLambda
import app.lambdas.HomeViewModel
import inputs.InputChangeLambda
import keyboard.KeyboardActionLambda
import layout.Arrangements
import layout.BoxLayout
import layout.ColumnMeasure
import layout.Spacers
import lists.ListLambda
import lists.ListState
import material.AppTypography
import material.bodyText
import app.ui.actions2.ButtonComposable
import app.ui.actions2.DateRangeState
import app.ui.actions2.DialogRepository
import material.TextComposables
import material.Typographies
import navhost.NavHosts
import navigation.NavigationController
import node.ComposeNodeCallbacks
import auth.otp.OtpFragmentLambda
import otp.OtpScreen
import auth.otp.OtpViewModel
import pickertext.PickerTexts
import app.place2.PlaceMeta
import app.placedetails.DismissClickListener
import app.placedetails.PlaceActionClickListener2
import platform.SoftwareKeyboard
import app.account.EditProfileState
import progress.ProgressIndicator
import app.resetpassword.state.ResetActivityLambda
import resetpassword.ResetPasswordScreen
import app.resetpassword.state.ResetPasswordViewModel
import result.SuccessResult as LoadSuccess
import runtime.ComposeHelpers
import runtime.Composer
import runtime.ComposerCompanion
import runtime.ComposerImpl
import runtime.Effects
import runtime.MutableValueState
import runtime.ScopeHolder
import semantics.SemanticsModifiers as Semantics
import app.feed.feedback.MuteSettingsSheet
import app.sociallogin.ui.SocialLoginContent
import sociallogin.SocialLoginContentEffect
import app.sociallogin.ui.SocialLoginViewModel
import styling.SubscriptionsLambda
import styling.TextStyle
import app.screen.DeclineByAdminState
import app.screen.InvitedState
import app.screen.RequestState
import app.screen.RequestedState
import app.screen.SubscribeModel
import app.screen.SubscribedState
import app.screen.ActionResult as SubscriptionActionState
import app.screen.UnSubscribeState
import app.domain.NotificationSubscription as ActionItem
import app.compose.ActionLambda
import textinput.ImeActions
import app.compose.TextFieldConfig
import theme.AppTheme
import titles.TitleTexts
import ui.Alignments
import ui.ComposedModifiers
import ui.Modifier
import ui.ModifierCompanion
import utils.ViewUtils
import app.ui.search.UiUtils
import widgets.FilterSelectionCallback
import widgets.OtpForm
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.jvm.internal.Lambda

/**
 * Two-argument lambda shared by several screens; [kind] selects which body runs.
 */
class ComposeScreenLambda(val first: Any?, val second: Any?, val third: Any?, val kind: Int) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    /**
     * Accepts an extra flags value and drops it; the function passed as third becomes the ordinary
     * third capture, so both constructors build the same instance for the same kind.
     */
    constructor(first: Any?, second: Any?, third: Function<*>, flags: Int, kind: Int) : this(first, second, third, kind)

    /**
     * Dispatches on kind. Each listed kind returns from its own branch. Any kind that is not
     * listed, whatever its value, runs the edit-profile layout in the else branch, so a wrong kind
     * shows up as a failing cast there rather than as a no-op.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // These values are read up front for every kind, but only the fallback layout and kind 8
        // use the alignment and modifier values.
        val startHorizontal = Alignments.start
        val topStart = Alignments.topStart
        val modifier = ModifierCompanion.INSTANCE
        // Sentinel that rememberedValue returns when a slot holds nothing yet; comparing against
        // it tells a first composition from a recomposition.
        val empty = ComposerCompanion.empty
        // d, c and b alias third, second and first; each branch casts them to its own types, so
        // the same capture means different things in different kinds.
        val d = third
        val c = second
        val b = first
        when (kind) {
            // Data mapping, not UI: p1 must be a Feed and p2 an AppError or null.
            2 -> {
                val feed = p1 as Feed
                val appError = p2 as AppError?
                val invoke =
                    ((d as FeedStateMapper).invoke(feed) as FeedViewState)
                b as ErrorMappingHolder
                val success = LoadSuccess(invoke)
                c as FeedDetailsViewState
                // Builds a new state whose first flag is false and whose result is the success
                // value. The error becomes an Event only when appError is non-null. For example, a
                // null p2 yields a null event field, while a non-null p2 is converted by the
                // holder's errorViewMapper into a snackbar display and wrapped once.
                return FeedDetailsViewState(false, success, appError?.let { Event(b.errorViewMapper.toSnackbarDisplay(it)) })
            }
            3 -> {
                val p1c = p1 as Composer
                // Runs the body unless the flag number masked with 0xb equals 2 and the composer
                // reports skipping. For example, p2 = 0 gives 0 and always runs, and p2 = 2 gives
                // 2 and skips only while isSkipping is true. The same test guards every composable
                // kind here.
                if (((p2 as Number).toInt() and 0xb) != 2 || !(p1c as ComposerImpl).isSkipping()) {
                    // In this kind, first is the OTP view model and second is the dialog
                    // repository; kind 4 swaps these roles.
                    val local2 = b as OtpViewModel
                    val uiState = local2.uiState
                    val fragment = d as OtpFragment
                    // The form gets the current uiState plus three callbacks: one bound to the
                    // fragment and two bound to the view model.
                    OtpForm.content(
                        uiState,
                        OtpFragmentLambda(fragment, 0),
                        ActionLambda(local2, 10),
                        DialogLambda(local2, 17),
                        p1c,
                        0
                    )
                    val snackbar = OtpScreen.snackbar
                    ButtonComposable.snackbarHost(c as DialogRepository, null, snackbar, p1c, 390)
                    // The loading value is cast to a nullable Boolean, so the overlay must accept
                    // null before loading has ever been set.
                    ProgressIndicator.loadingOverlay(local2.uiState.loading.value as Boolean?, 0f, 0f, p1c, 0)
                }
                else {
                    (p1c as ComposerImpl).skipToGroupEnd()
                }
                return Unit
            }
            4 -> {
                val p1c = p1 as Composer
                if (((p2 as Number).toInt() and 0xb) != 2 || !(p1c as ComposerImpl).isSkipping()) {
                    // The view model sits behind a Lazy; each .value read returns the same
                    // instance once initialized, so the two reads in this branch see one view
                    // model.
                    val stateHolder = c as Lazy<*>
                    val uiState = (stateHolder.value as ResetPasswordViewModel).uiState
                    val activity = d as ResetPasswordActivity
                    ResetPasswordForm.show(
                        uiState,
                        ResetActivityLambda(activity, 0),
                        ForgotPasswordEventLambda(6, stateHolder),
                        p1c,
                        8
                    )
                    val snackbar = ResetPasswordScreen.snackbar
                    // Here first is the dialog repository, the reverse of kind 3, so the captures
                    // must be passed in this order.
                    ButtonComposable.snackbarHost(b as DialogRepository, null, snackbar, p1c, 390)
                    ProgressIndicator.loadingOverlay(
                        (stateHolder.value as ResetPasswordViewModel).uiState.loading.value as Boolean?,
                        0f,
                        0f,
                        p1c,
                        0
                    )
                }
                else {
                    (p1c as ComposerImpl).skipToGroupEnd()
                }
                return Unit
            }
            5 -> {
                val p1c = p1 as Composer
                if (((p2 as Number).toInt() and 0xb) != 2 || !(p1c as ComposerImpl).isSkipping()) {
                    val composer = p1c as ComposerImpl
                    // Slots are read positionally, so these rememberedValue calls must stay in the
                    // same order on every composition. Reordering them would make each call read
                    // the other's stored object.
                    var obj8 = composer.rememberedValue()
                    // On the first composition the slot is empty, so a new DialogRepository is
                    // created and stored; later compositions reuse the stored one.
                    if (obj8 === empty) {
                        obj8 = DialogRepository()
                        composer.updateRememberedValue(obj8)
                    }
                    val compositionLocal2 = obj8 as DialogRepository
                    val obj0 = composer.rememberedValue()
                    // The holder is created and remembered on first composition only
                    val compositionLocal = ((if (obj0 === empty) CommonHelpers.rememberScopeHolder(
                        Effects.createCompositionScope(EmptyCoroutineContext, composer),
                        composer
                    ) else obj0) as ScopeHolder).scope
                    // The social-login view model also sits behind a Lazy, and the Lazy itself is
                    // handed to the effect and content lambda below.
                    val stateHolder = c as Lazy<*>
                    val uiState = (stateHolder.value as SocialLoginViewModel).uiState
                    // Renders the login screen with the remembered scope and dialog repository, so
                    // both survive recomposition instead of being recreated each pass.
                    SocialLoginFragment.renderLoginScreen(
                        b as SocialLoginFragment,
                        uiState,
                        compositionLocal,
                        compositionLocal2,
                        composer,
                        4552
                    )
                    val view = d as ComposeView
                    val socialLoginFragment = b as SocialLoginFragment
                    // The effect is keyed on the constant Unit, so its key never changes between
                    // recompositions.
                    Effects.launchedEffect(
                        composer,
                        Unit,
                        SocialLoginContentEffect(compositionLocal, stateHolder, socialLoginFragment, view, null)
                    )
                    // The themed content lambda is remembered under a fixed integer key and
                    // captures the same state, fragment, repository, Lazy, scope and view used
                    // above.
                    AppTheme.apply(
                        ComposableLambdas.rememberLambda(
                            834297624,
                            composer,
                            SocialLoginContent(uiState, socialLoginFragment, compositionLocal2, stateHolder, compositionLocal, view, 0)
                        ),
                        composer,
                        6
                    )
                }
                else {
                    (p1c as ComposerImpl).skipToGroupEnd()
                }
                return Unit
            }
            8 -> {
                val p1c = p1 as Composer
                if (((p2 as Number).toInt() and 0xb) != 2 || !(p1c as ComposerImpl).isSkipping()) {
                    // One chip is emitted per category, in list order. The categories value must
                    // actually be an ArrayList for this cast to hold.
                    for (filterCategoryModel in (b as FilterSectionModel).categories as ArrayList<FilterCategoryModel>) {
                        // A fresh modifier chain is built for each chip: padding 0 on all sides, a
                        // semantics block, then the test tag "Flow Chip" that tests can look up.
                        val chipModifier = TestTagKt.testTag(
                            Semantics.semantics(PaddingKt.paddingAll(modifier, 0f), false, SemanticsLambda.block),
                            "Flow Chip"
                        )
                        val chipText = filterCategoryModel.label
                        // A chip is selected when the list state's selected items contain that
                        // category's id. An empty selection leaves every chip unselected.
                        val selected = (c as ListState).selectedItems().contains(filterCategoryModel.id)
                        val callback = d as FilterSelectionCallback
                        ProgressIndicator.filterChip(
                            chipModifier,
                            chipText,
                            selected,
                            ListLambda(9, callback, filterCategoryModel),
                            p1c,
                            0
                        )
                    }
                }
                else {
                    (p1c as ComposerImpl).skipToGroupEnd()
                }
                return Unit
            }
            9 -> {
                // p1 is the new action state and may be null; third holds the previous state, and
                // second holds the place metadata.
                val subscriptionActionState =
                    p1 as SubscriptionActionState?
                val placeDetails = p2 as PlaceDetails?
                val placeMeta = c as PlaceMeta
                // The auto-approve flag is passed to showState for requested and invited states.
                val i2 = placeMeta.isAutoApprove
                val placeDetailsActivity = b as PlaceDetailsActivity
                val isRequested = subscriptionActionState is RequestedState
                // This check is not exclusive of the later ones. A RequestedState updates the list
                // here and then also reaches the subscribe logic in the final else.
                if (isRequested || subscriptionActionState is InvitedState) {
                    val subscribeViewModel = placeDetailsActivity.eventCallbacks
                    subscribeViewModel.showList()
                    subscribeViewModel.showState(subscriptionActionState, i2)
                }
                // Admin decline only disables the header's subscribe button; no dialog opens and
                // no subscribe call is made.
                if (subscriptionActionState is DeclineByAdminState) {
                    val button =
                        placeDetailsActivity.binding.placeHeader.subscribeButton
                    button.setEnabled(false)
                }
                else {
                    val previousState = d as SubscriptionActionState?
                    if (subscriptionActionState is RequestState) {
                        // For RequestState a dialog is inflated as a pair: first is the dialog and
                        // second its view. If inflation returns null, every view lookup below is
                        // null and no listener is attached.
                        val alertDialogBuilder =
                            ViewUtils.inflateDialog(2131558761, placeDetailsActivity)
                        val view: View?
                        if (alertDialogBuilder != null) {
                            view = alertDialogBuilder.second as View?
                        }
                        else {
                            view = null
                        }
                        if (alertDialogBuilder != null) {
                            val dialog: Dialog? = alertDialogBuilder.first as AppDialog?
                            if (dialog != null) {
                                val window: Window? = dialog.window
                                // Color value 0 gives a transparent window background behind the
                                // inflated layout.
                                window?.setBackgroundDrawable(ColorDrawable(0))
                            }
                        }
                        val appDialog: AppDialog? =
                            if (alertDialogBuilder != null) alertDialogBuilder.first as AppDialog? else null
                        val textView: TextView?
                        if (view != null) {
                            textView = view.findViewById<AppCompatTextView>(2131362293)
                        }
                        else {
                            textView = null
                        }
                        // The message is a string resource formatted with the place name.
                        textView?.setText(placeDetailsActivity.resourceProvider.getString(2132017268, placeMeta.name))
                        val buttonCancel: View?
                        if (view != null) {
                            buttonCancel = view.findViewById<AppCompatTextView>(2131362781)
                        }
                        else {
                            buttonCancel = null
                        }
                        val buttonAction: View?
                        if (view != null) {
                            buttonAction = view.findViewById<AppCompatTextView>(2131363611)
                        }
                        else {
                            buttonAction = null
                        }
                        // Cancel only dismisses. The action button gets a listener carrying the
                        // new state, the previous state, the place and the dialog.
                        buttonCancel?.setOnClickListener(DismissClickListener(appDialog, 0))
                        buttonAction?.setOnClickListener(
                            PlaceActionClickListener2(placeDetailsActivity, subscriptionActionState, previousState, placeMeta, appDialog, 1)
                        )
                    }
                    else if (subscriptionActionState is UnSubscribeState) {
                        // UnSubscribeState uses a different layout but follows the same
                        // null-tolerant pattern; the listener differs from the request dialog only
                        // in its trailing integer.
                        val alertDialogBuilder2 =
                            ViewUtils.inflateDialog(2131558508, placeDetailsActivity)
                        val view: View?
                        if (alertDialogBuilder2 != null) {
                            view = alertDialogBuilder2.second as View?
                        }
                        else {
                            view = null
                        }
                        val appDialog: AppDialog? =
                            if (alertDialogBuilder2 != null) alertDialogBuilder2.first as AppDialog? else null
                        val buttonConfirm: View?
                        if (view != null) {
                            buttonConfirm = view.findViewById<AppCompatTextView>(2131363424)
                        }
                        else {
                            buttonConfirm = null
                        }
                        val buttonCancel: View?
                        if (view != null) {
                            buttonCancel = view.findViewById<AppCompatTextView>(2131363327)
                        }
                        else {
                            buttonCancel = null
                        }
                        val icon: AppCompatImageView?
                        if (view != null) {
                            icon = view.findViewById<AppCompatImageView>(2131362495)
                        }
                        else {
                            icon = null
                        }
                        // The image view in this dialog is hidden whenever it is found.
                        if (icon != null) {
                            UiUtils.hide(icon)
                        }
                        buttonCancel?.setOnClickListener(DismissClickListener(appDialog, 1))
                        buttonConfirm?.setOnClickListener(
                            PlaceActionClickListener2(placeDetailsActivity, subscriptionActionState, previousState, placeMeta, appDialog, 0)
                        )
                    }
                    else {
                        // Reached by every other state, including RequestedState, InvitedState,
                        // SubscribedState and null.
                        val name = placeMeta.name
                        val showPrompt = placeMeta.showInfo
                        if (isRequested) {
                            // For example, a RequestedState on a place with isAutoApprove = true
                            // and isCurated = true is not forwarded. A SubscribedState built from
                            // the place's id, subscribeStatus, name and the same two flags is
                            // passed instead.
                            if (placeMeta.isAutoApprove && placeMeta.isCurated) {
                                if (showPrompt && subscriptionActionState is SubscribedState) {
                                    placeDetailsActivity.performAction(MultiActionLambda(29, placeDetailsActivity, name))
                                }
                                val type = placeMeta.subscribeStatus
                                val id = placeMeta.id
                                val isPaid = placeMeta.isCurated
                                val isSubscribed = placeMeta.isAutoApprove
                                val id2 = placeMeta.name
                                val subscribeModel = SubscribeModel(id, type, id2, isSubscribed, isPaid)
                                // The previous state must be non-null on this path or the !!
                                // throws NullPointerException; the same holds at the other
                                // subscribePlace calls.
                                placeDetailsActivity.subscribePlace(SubscribedState(subscribeModel), previousState!!, placeMeta)
                            }
                            else {
                                if (showPrompt && subscriptionActionState is SubscribedState) {
                                    placeDetailsActivity.performAction(MultiActionLambda(29, placeDetailsActivity, name))
                                }
                                placeDetailsActivity.subscribePlace(subscriptionActionState!!, previousState!!, placeMeta)
                            }
                        }
                        else {
                            // When the place's showInfo flag is set and the new state is
                            // SubscribedState, the prompt action is queued before subscribePlace
                            // runs.
                            if (showPrompt && subscriptionActionState is SubscribedState) {
                                placeDetailsActivity.performAction(MultiActionLambda(29, placeDetailsActivity, name))
                            }
                            // A null action state reaches this call, because null matches none of
                            // the earlier type checks, and the !! then throws
                            // NullPointerException.
                            placeDetailsActivity.subscribePlace(subscriptionActionState!!, previousState!!, placeMeta)
                        }
                    }
                }
                return Unit
            }
            10 -> {
                // Both arguments must be numbers. They are passed to ConfirmListener in swapped
                // order: p2 first, then p1.
                val i2 = (p1 as Number).toInt()
                val i3 = (p2 as Number).toInt()
                // (here the decompiled code read PlaceDetailsActivity's companion, unused)
                val placeDetailsActivity = b as PlaceDetailsActivity
                val placeMeta = c as PlaceMeta
                // The action is queued on the activity before the sheet held in third is
                // dismissed.
                placeDetailsActivity.performAction(ConfirmListener(i3, i2, 1, placeDetailsActivity, placeMeta))
                (d as MuteSettingsSheet).dismiss()
                return Unit
            }
            11 -> {
                val p1c = p1 as Composer
                if (((p2 as Number).toInt() and 0xb) != 2 || !(p1c as ComposerImpl).isSkipping()) {
                    // Here second is the fragment, third the view model and first the navigation
                    // controller, which the host and its content lambda share.
                    val fragment = c as NewHomeFragment
                    val handler = d as HomeViewModel
                    val local2 = b as NavigationController
                    // The host starts at the route "home"; its graph is built by the lambda, which
                    // captures the fragment, view model and controller.
                    NavHosts.host(
                        local2,
                        "home",
                        null,
                        null,
                        HomeFragmentLambda(fragment, handler, local2, 0),
                        p1c,
                        8
                    )
                }
                else {
                    (p1c as ComposerImpl).skipToGroupEnd()
                }
                return Unit
            }
            13 -> {
                val p1c = p1 as Composer
                if (((p2 as Number).toInt() and 0xb) != 2 || !(p1c as ComposerImpl).isSkipping()) {
                    val str = p1c as ComposerImpl
                    val valueState = b as MutableValueState
                    // The three changed results are combined with the non-short-circuit or, so
                    // every changed call runs on every composition and the slot reads stay in a
                    // fixed order.
                    val zz = str.changed(valueState)
                    val dateRangeState = c as DateRangeState
                    val zzzz = zz or str.changed(dateRangeState)
                    val function = d as Function1<*, *>
                    val obj3 = zzzz or str.changed(function)
                    var obj = str.rememberedValue()
                    // The confirm callback is rebuilt when the value state, the date range or the
                    // function changes, or on first composition; otherwise the stored lambda is
                    // reused.
                    if (obj3 || obj === empty) {
                        obj = ConfirmDateLambda(dateRangeState, valueState, function)
                        str.updateRememberedValue(obj)
                    }
                    ButtonComposable.button(
                        obj as Function0<*>,
                        null,
                        false,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        PickerTexts.confirmLabel,
                        str,
                        805306368,
                        510
                    )
                }
                else {
                    (p1c as ComposerImpl).skipToGroupEnd()
                }
                return Unit
            }
            14 -> {
                val i = (p1 as Number).toInt()
                val i2 = (p2 as Number).toInt()
                val actionItem = d as ActionItem
                val subscriptionsLambda = SubscriptionsLambda(actionItem, i2, i, 2)
                (b as SubscriptionsActivity).performAction(subscriptionsLambda)
                (c as MuteSettingsSheet).dismiss()
                return Unit
            }
            else -> {
                // Fallback layout: a box holding a column with a title, a text field, a hint and a
                // submit button, with the loading overlay added after the column inside the box.
                val p1c = p1 as Composer
                if (((p2 as Number).toInt() and 0xb) != 2 || !(p1c as ComposerImpl).isSkipping()) {
                    val modifierCompanion = ModifierCompanion.INSTANCE
                    // The box places its children from the top-start corner.
                    val boxPolicy = BoxLayout.boxMeasurePolicy(topStart, false)
                    val composer2 = p1c as ComposerImpl
                    val groupingKey = composer2.compoundKeyHash
                    val localMap = composer2.currentCompositionLocalMap()
                    val boxModifier = ComposedModifiers.materialize(p1c, modifierCompanion)
                    val nodeFactory = ComposeNodeCallbacks.nodeFactory
                    // Each layout node is opened by hand. While inserting a new node is created;
                    // on recomposition the existing node is reused.
                    composer2.startReusableNode()
                    if (composer2.inserting) {
                        composer2.createNode(nodeFactory)
                    }
                    else {
                        composer2.useNode()
                    }
                    val setMeasurePolicy = ComposeNodeCallbacks.setMeasurePolicy
                    // The measure policy, composition locals, key hash and modifier are pushed
                    // into the node. The key hash is applied only when inserting or when the
                    // stored hash differs from the current one.
                    ComposeHelpers.set(p1c, boxPolicy, setMeasurePolicy)
                    val setLocalMap = ComposeNodeCallbacks.setLocalMap
                    ComposeHelpers.set(p1c, localMap, setLocalMap)
                    val setKeyHash = ComposeNodeCallbacks.setKeyHash
                    if (composer2.inserting || composer2.rememberedValue() != groupingKey) {
                        CommonHelpers.applyCompositeKeyHash(groupingKey, composer2, groupingKey, setKeyHash)
                    }
                    val setModifier = ComposeNodeCallbacks.setModifier
                    ComposeHelpers.set(p1c, boxModifier, setModifier)
                    // The column is inset by 35 on every side and centers its children vertically,
                    // aligned to the start horizontally.
                    val paddedModifier = PaddingKt.paddingAll(modifierCompanion, 35f)
                    val columnPolicy = ColumnMeasure.columnMeasurePolicy(Arrangements.center, startHorizontal, p1c, 0)
                    val groupingKey2 = composer2.compoundKeyHash
                    val localMap2 = composer2.currentCompositionLocalMap()
                    val columnModifier = ComposedModifiers.materialize(p1c, paddedModifier)
                    composer2.startReusableNode()
                    if (composer2.inserting) {
                        composer2.createNode(nodeFactory)
                    }
                    else {
                        composer2.useNode()
                    }
                    ComposeHelpers.set(p1c, columnPolicy, setMeasurePolicy)
                    ComposeHelpers.set(p1c, localMap2, setLocalMap)
                    if (composer2.inserting || composer2.rememberedValue() != groupingKey2) {
                        CommonHelpers.applyCompositeKeyHash(groupingKey2, composer2, groupingKey2, setKeyHash)
                    }
                    ComposeHelpers.set(p1c, columnModifier, setModifier)
                    // The 12 spacer appears above the title and again below the text field; the
                    // gap before the button is 60.
                    val spacerSize = 12f
                    Spacers.spacer(p1c, SizeKt.height(modifierCompanion, spacerSize))
                    TitleTexts.title(ViewUtils.stringResource(p1c, 2132018342), p1c, 0)
                    val formState = b as EditProfileState
                    // The input may be null, but hasError is cast to a non-null Boolean, so that
                    // state must always hold a value.
                    val input = formState.input.value as String?
                    val label = ViewUtils.stringResource(p1c, 2132018356)
                    val hasError = formState.hasError.value as Boolean
                    val options = TextFieldConfig(0, null, 1, 7, null, 115)
                    val keyboard = c as SoftwareKeyboard
                    // The done-key handler is remembered and rebuilt only when the keyboard object
                    // changes or on first composition.
                    val keyboardChanged = composer2.changed(keyboard)
                    var onDone = composer2.rememberedValue()
                    if (keyboardChanged || onDone === empty) {
                        onDone = KeyboardActionLambda(keyboard, 3)
                        composer2.updateRememberedValue(onDone)
                    }
                    val doneAction = onDone as Function1<*, *>
                    FormFields.textField(
                        input,
                        null,
                        label,
                        options,
                        ImeActions(62, doneAction),
                        hasError,
                        false,
                        InputChangeLambda(formState, 0),
                        p1c,
                        3072,
                        66
                    )
                    Spacers.spacer(p1c, SizeKt.height(modifierCompanion, spacerSize))
                    val hintModifier = PaddingKt.paddingWithDefaults(modifierCompanion, 5f, 0f, 0f, 0f, 14)
                    val hint = ViewUtils.stringResource(p1c, 2132018339)
                    val localTypography = Typographies.localTypography
                    // Body text style is read from the typography composition local, then copied
                    // with a fixed color and the emphasized weight.
                    val bodyStyle = ((p1c as ComposerImpl).consume(localTypography) as AppTypography).bodyText
                    val weight = TextWeight.emphasized
                    TextComposables.text(
                        hint,
                        hintModifier,
                        0L,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        TextStyle.copyWith(bodyStyle, Colors.color(4287466893L), 0L, weight, null, 0L, 0, 0L, null, null, 16777210),
                        p1c,
                        48,
                        0,
                        65532
                    )
                    Spacers.spacer(p1c, SizeKt.height(modifierCompanion, 60f))
                    // The button's enabled state follows canSubmit, which is read on each
                    // recomposition.
                    val canSubmit = formState.canSubmit.value as Boolean
                    val keyboardChanged2 = composer2.changed(keyboard)
                    val callback = d as SubmitCallback
                    // Non-short-circuit or again keeps both changed calls running every time. The
                    // submit handler is rebuilt when either the keyboard or the callback changes.
                    val changed = keyboardChanged2 or composer2.changed(callback)
                    var onSubmit = composer2.rememberedValue()
                    if (changed || onSubmit === empty) {
                        onSubmit = SubmitLambda(11, keyboard, callback)
                        composer2.updateRememberedValue(onSubmit)
                    }
                    PrimaryButtons.primary(2132017624, canSubmit, 0L, onSubmit as Function0<*>, p1c, 0, 4)
                    // Closes the column node. The loading overlay that follows is therefore
                    // emitted into the box as a sibling of the column.
                    composer2.endGroup(true)
                    ProgressIndicator.loadingOverlay(formState.loading.value as Boolean?, 0f, 0f, p1c, 0)
                    // Closes the box. These two endGroup calls must match the two
                    // startReusableNode calls above, or the composer's group structure goes out of
                    // balance.
                    composer2.endGroup(true)
                }
                else {
                    (p1c as ComposerImpl).skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}
