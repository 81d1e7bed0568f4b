/*
 * Holds four untyped captured arguments, a changed-flags integer and an integer selector. When
 * invoked with a composer, it casts the arguments to the types the selected target expects and
 * calls that target again. The three secondary constructors fix the selector to 25, 18 and 2, and
 * store the arguments in the order the matching case reads them back, so constructor order and
 * cast order must change together. Most cases set the lowest bit of the stored flags and pass them
 * through ComposeHelpers.updateChangedFlags. Cases 2 and 22 instead draw content themselves and
 * may skip when the incoming changed value reports no change.
 */
package app.notify.ui

import app.talsavia.AccountDetailState
import app.talsavia.ErrorState as AccountDetailErrorState
import actions.ActionSlot
import android.support.v4.media.session.AuthComponents
import androidx.compose.foundation.c_2 as ClickableModifiers
import layout.PaddingKt as PaddingModifiers
import androidx.compose.foundation.layout.SizeModifiers
import androidx.compose.ui.layout.a_2 as LayoutIdKt
import app.compose.screens.BottomSheetHostKt
import app.compose.screens.BottomSheetState
import app.flow.ContentLambda
import app.player.state.ActionLambda
import app.player.state.MessageSendAction
import callbacks.ActionCallback
import app.nearby.channel.AddChannelViewModel
import channels.ChannelActions
import chat.MessageItemAction
import cloud.fenvatia.presentation.auth.ui.forgotpassword.ForgotPasswordFragment
import cloud.fenvatia.presentation.auth.ui.login.LoginFragment
import cloud.fenvatia.presentation.auth.ui.otp.OtpFragment
import cloud.fenvatia.presentation.auth.ui.register.RegisterFragment
import cloud.fenvatia.presentation.auth.ui.registeraccontdetail.TalsaViaFragment
import cloud.fenvatia.presentation.auth.ui.resetpassword.ResetPasswordActivity
import cloud.fenvatia.presentation.auth.ui.sociallogin.SocialLoginFragment
import com.bumptech.glide.ListUtils
import components.AddChannelScreenKt
import components.CardContent
import dialogs.ConfirmDialogKt
import editprofile.EditProfileScreenKt
import app.common.state.ErrorState as ErrorInfo
import forgotpassword.AlertEvent
import forms.FormComponents
import graphics.ColorDefaults
import helpers.NodeUpdates
import home.ui.MessageItemState
import icons.IconImage
import input.InputController
import io.sentry.config.ComposeUtils
import keyboard.KeyboardConfig
import lambdas.ComposableLambda
import lambdas.ComposableLambdas
import layout.Arrangements
import layout.ColumnPolicies
import layout.ContentPadding
import login.ErrorState as LoginErrorState
import material.ActionCommandKt
import app.ui.actions2.ColorSchemeHolder
import app.ui.actions2.ColorValue
import app.ui.actions2.DialogRepository
import app.ui.actions2.ListItemState
import material.SurfaceKt
import app.ui.actions2.TypographyStyles
import material.VerifyPasswordIconsKt
import message.Message as Message2
import message.MessageEvent
import app.navigation.NavCommand
import app.navigation.NavController
import node.NodeSetters
import app.auth2.ActionHandler
import auth.otp.Error as OtpError
import auth.otp.OtpScreenState
import owner.StateOwner
import editprofile.ProfileActionLambda
import app.auth.register.ErrorEvent
import app.auth.register.RegisterScreenState
import app.resetpassword.state.Alert
import app.resetpassword.state.ResetPasswordState
import resources.StringResources
import rows.LabelRowKt
import runtime.ComposeHelpers
import runtime.Composer
import runtime.ComposerImpl
import runtime.MutableStateHolder
import runtime.Slots
import runtime.SnapshotState
import coroutines.AppCoroutineScope
import app.ui.screen.AuthFormModel
import shape.Shapes as CornerShapes
import sheet.SheetContent
import snackbar.SnackbarStateKt
import social.SocialLoginUtils
import app.sociallogin.ui.LoginUiState
import app.sociallogin.ui.SocialLoginError
import speaker.SpeakerRoutingKt
import state.ComposeStateHolder
import ui.Alignments
import ui.ComposedModifiers
import ui.Modifier
import ui.ModifierCompanion
import verification.OtpScreenKt
import verification.VerificationActions
import kotlin.Function0
import kotlin.Function1
import kotlin.Function2
import kotlin.jvm.internal.Lambda
import kotlin.reflect.KProperty0

/**
 * Restart lambda shared by several composables: [id] selects the one that [invoke] calls again
 * with the captured arguments [first] to [fourth] and the changed [flags].
 */
class SwitchLambda(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val fourth: Any?,
    @JvmField val flags: Int,
    @JvmField val id: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    /**
     * Confirm dialog shape: the arguments are stored in the same order that ConfirmDialog reads
     * them in case 25.
     */
    constructor(title: String, message: String, onConfirm: Function0<*>, onDismiss: Function0<*>, flags: Int) :
        this(title, message, onConfirm, onDismiss, flags, 25)

    /**
     * Swaps the first two arguments: state goes into first and routes into second. Case 18 reads
     * them back in that swapped order before passing routes first to SnackbarContent.
     */
    constructor(
        routes: LinkedHashMap<*, *>,
        state: MutableStateHolder,
        navController: NavController,
        onDismiss: Function0<*>,
        flags: Int
    ) : this(state, routes, navController, onDismiss, flags, 18)

    /**
     * Reorders the arguments to state, list, otherState, onEvent so that case 2 finds the state in
     * first. Here flags comes before onEvent in the parameter list, unlike the stored order.
     */
    constructor(
        list: List<*>,
        state: MutableStateHolder,
        otherState: MutableStateHolder,
        flags: Int,
        onEvent: Function1<*, *>
    ) : this(state, list, otherState, onEvent, flags, 2)

    /**
     * The changed parameter is read only by cases 2 and 22 to decide on skipping; every other case
     * ignores it and works from the stored flags.
     */
    override fun invoke(composer: Composer, changed: Int) {

        // A cast to a class that the stored argument does not have throws ClassCastException, so
        // the constructor call that built this lambda must agree with the id it carries.
        when (id) {
            0 -> {
                // Setting the lowest bit before updateChangedFlags marks the call as forced, so
                // the target runs again even if its arguments compare equal; most cases below
                // repeat this pattern.
                val updatedFlags = ComposeHelpers.updateChangedFlags(flags or 0x1)
                EditProfileScreenKt.EditProfileScreen(
                    first as MutableStateHolder,
                    second as ProfileActionLambda,
                    third as ProfileActionLambda,
                    fourth as ProfileActionLambda,
                    composer,
                    updatedFlags
                )
            }

            1 -> {
                val updatedFlags = ComposeHelpers.updateChangedFlags(flags or 0x1)
                BottomSheetHostKt.BottomSheetHost(
                    first as BottomSheetState,
                    second as Function0<Unit>,
                    third as Modifier,
                    fourth as SheetContent,
                    composer,
                    updatedFlags
                )
            }

            // Instead of restarting one function, this case draws a rounded Surface whose body is
            // a ContentLambda over the captured list, both state holders, the flags and the event
            // callback.
            2 -> {
                // Bits 0, 1 and 3 of changed are tested. A result of exactly 2 with a skipping
                // composer keeps the previous output and runs nothing below. Example: changed =
                // 0b0010 skips, while 0b0011 gives 3 and 0b1010 gives 10, so neither skips.
                if ((changed and 0xb) == 2 && (composer as ComposerImpl).skipping) {
                    (composer as ComposerImpl).skipToGroupEnd()
                } else {
                    val shape = CornerShapes.roundedCornerShape(12)
                    val color = ColorDefaults.CONTAINER
                    val onEvent = fourth as Function1<Any?, Unit>
                    val list = second as List<*>
                    val state = first as MutableStateHolder
                    val otherState = third as MutableStateHolder
                    // composableLambda ties the ContentLambda block to this numeric key in the
                    // current composer; the key must stay the same for the block to be matched
                    // across recompositions.
                    val content = ComposableLambdas.composableLambda(
                        66378684,
                        composer,
                        ContentLambda(list, state, otherState, flags, onEvent)
                    )
                    // Only the shape, the container color and the content are supplied; the
                    // remaining Surface arguments are null or zero, and the two trailing integers
                    // are forwarded as they stand.
                    SurfaceKt.Surface(null, shape, color, 0L, 0f, 0f, null, content, composer, 12583296, 121)
                }
            }

            3 -> {
                val updatedFlags = ComposeHelpers.updateChangedFlags(flags or 0x1)
                AuthComponents.PropertyContent(
                    first as KProperty0<*>,
                    second as Modifier,
                    third as ActionSlot,
                    fourth as Function2<Composer, Int, Unit>,
                    composer,
                    updatedFlags
                )
            }

            // Cases 4 to 13, 15 and 16 pass a screen object, a state or event value, a coroutine
            // scope and a DialogRepository. ScreenContent and EventEffect use the first argument
            // as the receiver, while the FormContent cases pass it as an explicit first parameter.
            4 -> {
                val updatedFlags = ComposeHelpers.updateChangedFlags(flags or 0x1)
                (first as ForgotPasswordFragment).ScreenContent(
                    second as AlertEvent,
                    third as AppCoroutineScope,
                    fourth as DialogRepository,
                    composer,
                    updatedFlags
                )
            }

            5 -> {
                val updatedFlags = ComposeHelpers.updateChangedFlags(flags or 0x1)
                (first as LoginFragment).ScreenContent(
                    second as LoginErrorState,
                    third as AppCoroutineScope,
                    fourth as DialogRepository,
                    composer,
                    updatedFlags
                )
            }

            6 -> {
                val updatedFlags = ComposeHelpers.updateChangedFlags(flags or 0x1)
                (first as OtpFragment).ScreenContent(
                    second as OtpScreenState,
                    third as AppCoroutineScope,
                    fourth as DialogRepository,
                    composer,
                    updatedFlags
                )
            }

            // Same receiver type as case 6, but this calls EventEffect with an OtpError instead of
            // calling ScreenContent with the screen state.
            7 -> {
                val updatedFlags = ComposeHelpers.updateChangedFlags(flags or 0x1)
                (first as OtpFragment).EventEffect(
                    second as OtpError,
                    third as AppCoroutineScope,
                    fourth as DialogRepository,
                    composer,
                    updatedFlags
                )
            }

            8 -> {
                val updatedFlags = ComposeHelpers.updateChangedFlags(flags or 0x1)
                RegisterFragment.FormContent(
                    first as RegisterFragment,
                    second as RegisterScreenState,
                    third as AppCoroutineScope,
                    fourth as DialogRepository,
                    composer,
                    updatedFlags
                )
            }

            9 -> {
                val updatedFlags = ComposeHelpers.updateChangedFlags(flags or 0x1)
                (first as RegisterFragment).ScreenContent(
                    second as ErrorEvent,
                    third as AppCoroutineScope,
                    fourth as DialogRepository,
                    composer,
                    updatedFlags
                )
            }

            10 -> {
                val updatedFlags = ComposeHelpers.updateChangedFlags(flags or 0x1)
                TalsaViaFragment.FormContent(
                    first as TalsaViaFragment,
                    second as AccountDetailState,
                    third as AppCoroutineScope,
                    fourth as DialogRepository,
                    composer,
                    updatedFlags
                )
            }

            11 -> {
                val updatedFlags = ComposeHelpers.updateChangedFlags(flags or 0x1)
                (first as TalsaViaFragment).ScreenContent(
                    second as AccountDetailErrorState,
                    third as AppCoroutineScope,
                    fourth as DialogRepository,
                    composer,
                    updatedFlags
                )
            }

            12 -> {
                val updatedFlags = ComposeHelpers.updateChangedFlags(flags or 0x1)
                ResetPasswordActivity.FormContent(
                    first as ResetPasswordActivity,
                    second as ResetPasswordState,
                    third as AppCoroutineScope,
                    fourth as DialogRepository,
                    composer,
                    updatedFlags
                )
            }

            13 -> {
                val updatedFlags = ComposeHelpers.updateChangedFlags(flags or 0x1)
                (first as ResetPasswordActivity).ScreenContent(
                    second as Alert,
                    third as AppCoroutineScope,
                    fourth as DialogRepository,
                    composer,
                    updatedFlags
                )
            }

            // Unlike its neighbours, this case takes no fragment or coroutine scope: it passes the
            // OTP state, an action handler, an input controller and a keyboard config.
            14 -> {
                val updatedFlags = ComposeHelpers.updateChangedFlags(flags or 0x1)
                OtpScreenKt.OtpScreen(
                    first as OtpScreenState,
                    second as ActionHandler,
                    third as InputController,
                    fourth as KeyboardConfig,
                    composer,
                    updatedFlags
                )
            }

            15 -> {
                val updatedFlags = ComposeHelpers.updateChangedFlags(flags or 0x1)
                SocialLoginFragment.FormContent(
                    first as SocialLoginFragment,
                    second as LoginUiState,
                    third as AppCoroutineScope,
                    fourth as DialogRepository,
                    composer,
                    updatedFlags
                )
            }

            16 -> {
                val updatedFlags = ComposeHelpers.updateChangedFlags(flags or 0x1)
                (first as SocialLoginFragment).ScreenContent(
                    second as SocialLoginError,
                    third as AppCoroutineScope,
                    fourth as DialogRepository,
                    composer,
                    updatedFlags
                )
            }

            // Cases 17 and 18 set the lowest bit but pass the flags on without going through
            // updateChangedFlags.
            17 -> {
                SocialLoginUtils.EditableField(
                    first as String,
                    second as Function1<String, Unit>,
                    third as Function0<Unit>,
                    fourth as Function0<Unit>,
                    composer,
                    flags or 0x1
                )
            }

            // Reads second before first because the routes-and-state constructor stored the two
            // arguments swapped.
            18 -> {
                SnackbarStateKt.SnackbarContent(
                    second as LinkedHashMap<*, *>,
                    first as MutableStateHolder,
                    third as NavController,
                    fourth as Function0<Unit>,
                    composer,
                    flags or 0x1
                )
            }

            // Cases 19 to 21 each end with a ComposableLambda as the content slot, passed on
            // uncast to its own call.
            19 -> {
                val updatedFlags = ComposeHelpers.updateChangedFlags(flags or 0x1)
                VerifyPasswordIconsKt.IconAction(
                    first as Function0<Unit>,
                    second as Modifier,
                    third as ComposeStateHolder,
                    fourth as ComposableLambda,
                    composer,
                    updatedFlags
                )
            }

            20 -> {
                val updatedFlags = ComposeHelpers.updateChangedFlags(flags or 0x1)
                ActionCommandKt.Theme(
                    first as ColorValue,
                    second as ColorSchemeHolder,
                    third as TypographyStyles,
                    fourth as ComposableLambda,
                    composer,
                    updatedFlags
                )
            }

            21 -> {
                val updatedFlags = ComposeHelpers.updateChangedFlags(flags or 0x1)
                ActionCommandKt.ListItem(
                    first as ListItemState,
                    second as Function0<Unit>,
                    third as ContentPadding,
                    fourth as ComposableLambda,
                    composer,
                    updatedFlags
                )
            }

            // Before drawing, this case writes Unit into the first state holder and renders the
            // StateOwner's content. It then emits a column tagged top, holding headings and a
            // clickable label row. After the column it emits one of a loading indicator, an error
            // view or a form with buttons, chosen from the AuthFormModel's snapshot states.
            22 -> {
                // Only bits 0 and 1 are tested here. Example: changed = 6 gives 6 and 3 = 2 and
                // skips when the composer is skipping; changed = 3 gives 3 and always runs.
                if ((changed and 0x3) == 2 && (composer as ComposerImpl).skipping) {
                    (composer as ComposerImpl).skipToGroupEnd()
                } else {
                    (first as MutableStateHolder).setValue(Unit)
                    (second as StateOwner).Content(composer, 0)
                    // The bare Modifier companion is the base for every modifier chain built
                    // below.
                    val modifier = ModifierCompanion.INSTANCE
                    // layoutId tags let the enclosing layout pick children by name; the other tags
                    // used below are middle and bottom.
                    val topModifier = LayoutIdKt.layoutId(modifier, "top")
                    // Column layout emitted inline: create or reuse the node, then set its policy, locals and modifier
                    val measurePolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.TOP, Alignments.START, composer, 0)
                    val composerImpl = composer as ComposerImpl
                    // The key hash and the local map are captured before the node starts and are
                    // written into it by the updates that follow.
                    val keyHash = composerImpl.compoundKeyHash
                    val localMap = composerImpl.currentCompositionLocalMap
                    val materializedModifier = ComposedModifiers.materializeModifier(composer, topModifier)
                    val factory = NodeSetters.CONSTRUCTOR
                    // Must be matched by end(true) after the column's last child; the content
                    // emitted between the two becomes the column's children.
                    composerImpl.startReusableNode()
                    // While inserting, a new node is created from the factory; on recomposition
                    // the node already at this position is reused instead.
                    if (composerImpl.inserting) {
                        composerImpl.createNode(factory)
                    } else {
                        composerImpl.useNode()
                    }
                    // The measure policy and the locals go through updateNode, which compares them
                    // with the node's current values before setting them.
                    ComposeHelpers.updateNode(composer, measurePolicy, NodeSetters.SET_MEASURE_POLICY)
                    ComposeHelpers.updateNode(composer, localMap, NodeSetters.SET_LOCALS)
                    val setKeyHash = NodeSetters.SET_COMPOSITE_KEY_HASH
                    // The key hash is written only for a new node, or when the remembered value
                    // differs from the current hash.
                    if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                        NodeUpdates.setCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
                    }
                    // The materialized modifier is applied last, after the policy, the locals and
                    // the key hash.
                    ComposeHelpers.updateNode(composer, materializedModifier, NodeSetters.SET_MODIFIER)
                    // The same 14f spacing pads both headings and the clickable row.
                    val spacing = 14f
                    val titleModifier = ListUtils.itemPadding(spacing, composer)
                    // The heading text is resolved from a string resource in the current
                    // composition; the same resource id supplies the row label read later.
                    CardContent.Heading(0, composer, StringResources.stringResource(composer, 2132017585), titleModifier)
                    val actions = fourth as VerificationActions
                    // changed records actions in its own slot and reports true when a different
                    // actions object arrives.
                    val actionsChanged = composerImpl.changed(actions)
                    var onRowClick = composerImpl.rememberedValue()
                    val empty = Slots.EMPTY
                    // The callback is rebuilt only when actions changed or the slot still holds
                    // the empty marker; otherwise the remembered instance is reused. The three
                    // remember blocks read consecutive slots, so their order must stay fixed.
                    if (actionsChanged || onRowClick === empty) {
                        // Selector 1 is the callback wired to the row click; selectors 2 and 3
                        // below build the submit and secondary callbacks over the same actions.
                        onRowClick = ActionCallback(actions, 1)
                        composerImpl.updateRememberedValue(onRowClick)
                    }
                    // The chain is built inside out: clickable first, then padding by the spacing,
                    // then wrap-content, then fillMax at fraction 1.0.
                    val rowModifier = SizeModifiers.fillMax(
                        SizeModifiers.wrapContent(
                            PaddingModifiers.padding(
                                ClickableModifiers.clickable(7, null, onRowClick as Function0<Unit>, modifier, false),
                                spacing
                            )
                        ),
                        1.0f
                    )
                    val label = StringResources.stringResource(composer, 2132017585)
                    val screenState = third as AuthFormModel
                    // The form state is taken directly from the model through formState(), not
                    // through a snapshot state cast.
                    LabelRowKt.LabelRow(rowModifier, label, screenState.formState(), composer, 0)
                    val subtitleModifier = ListUtils.itemPadding(spacing, composer)
                    CardContent.Heading(0, composer, StringResources.stringResource(composer, 2132017299), subtitleModifier)
                    // Closes the column node opened by startReusableNode, so the loading, error or
                    // form content below is emitted after the column rather than inside it.
                    composerImpl.end(true)
                    // The loading snapshot value is cast to Boolean, so it must hold a Boolean; a
                    // null or any other type throws here.
                    if ((screenState.loading as SnapshotState).value as Boolean) {
                        // Each of the three branches opens a replace group with its own key.
                        // Switching between loading, error and form therefore replaces the
                        // previous branch's content instead of reusing its slots.
                        composerImpl.startReplaceGroup(-1755100772)
                        // Tagged middle, the same tag the form branch uses, so only one of the two
                        // occupies that slot at a time.
                        FormComponents.LoadingIndicator(
                            LayoutIdKt.layoutId(
                                PaddingModifiers.paddingWithDefaults(modifier, 0f, 32f, 0f, 0f, 13),
                                "middle"
                            ),
                            composer,
                            6
                        )
                        composerImpl.end(false)
                    } else {
                        val errorState = screenState.error as SnapshotState
                        // The error branch runs only when loading is false and the error state
                        // holds a non-null value.
                        if ((errorState.value as ErrorInfo?) != null) {
                            composerImpl.startReplaceGroup(-1755100575)
                            // The value is read from the snapshot state again inside the group and
                            // null-checked before it is displayed.
                            val value = errorState.value as ErrorInfo?
                            if (value != null) {
                                ComposeUtils.ErrorStateView(value, composer, 0)
                            }
                            composerImpl.end(false)
                        } else {
                            composerImpl.startReplaceGroup(-1755100476)
                            // Flags example: flags = 0x10 shifted left by 3 gives 0x80, which
                            // survives the 0x380 mask, and or 0x46 gives 0xC6. Only bits 7 to 9 of
                            // the shifted flags are kept, and 0x46 is always set.
                            FormComponents.Form(
                                LayoutIdKt.layoutId(modifier, "middle"),
                                screenState,
                                actions,
                                composer,
                                ((flags shl 3) and 0x380) or 0x46
                            )
                            // Symmetric padding of 26f and 12f, tagged bottom, positions the
                            // action buttons.
                            val bottomModifier = LayoutIdKt.layoutId(
                                PaddingModifiers.paddingSymmetric(modifier, 26f, 12f),
                                "bottom"
                            )
                            // Whether submit is enabled comes from the model's snapshot state and,
                            // like loading, must hold a Boolean.
                            val submitEnabled = (screenState.submitEnabled as SnapshotState).value as Boolean
                            // These changed and rememberedValue calls take the slots after the row
                            // callback's, so the submit callback is cached separately from the row
                            // callback even though both wrap the same actions.
                            val actionsChangedForSubmit = composerImpl.changed(actions)
                            var onSubmit = composerImpl.rememberedValue()
                            if (actionsChangedForSubmit || onSubmit === empty) {
                                onSubmit = ActionCallback(actions, 2)
                                composerImpl.updateRememberedValue(onSubmit)
                            }
                            val onSubmitClick = onSubmit as Function0<Unit>
                            val actionsChangedForSecondary = composerImpl.changed(actions)
                            var onSecondary = composerImpl.rememberedValue()
                            // The secondary callback uses selector 3 and is remembered in its own
                            // slot, after the submit callback's.
                            if (actionsChangedForSecondary || onSecondary === empty) {
                                onSecondary = ActionCallback(actions, 3)
                                composerImpl.updateRememberedValue(onSecondary)
                            }
                            // Passes the bottom-tagged modifier, the enabled flag and both
                            // remembered callbacks. The third argument is false, two arguments are
                            // null, and the trailing 0 and 28 are forwarded as they stand.
                            AuthComponents.ActionButtons(
                                bottomModifier,
                                submitEnabled,
                                false,
                                null,
                                null,
                                onSubmitClick,
                                onSecondary as Function0<Unit>,
                                composer,
                                0,
                                28
                            )
                            // Every replace group is closed with end(false) before its branch is
                            // left, which keeps the group nesting balanced.
                            composerImpl.end(false)
                        }
                    }
                }
            }

            23 -> {
                val updatedFlags = ComposeHelpers.updateChangedFlags(flags or 0x1)
                ComposeUtils.OptionList(
                    first as Modifier,
                    second as String,
                    third as ArrayList<String>,
                    fourth as Function1<Any?, Unit>,
                    composer,
                    updatedFlags
                )
            }

            // Calls a captured composable lambda with three stored arguments, instead of calling a
            // named function.
            24 -> {
                // the forced bit is added after the update here
                val updatedFlags = ComposeHelpers.updateChangedFlags(flags) or 0x1
                (first as ComposableLambda).invoke(second, third, fourth, composer, updatedFlags)
            }

            // Target of the title and message constructor, which fixes the id at 25.
            25 -> {
                val updatedFlags = ComposeHelpers.updateChangedFlags(flags or 0x1)
                ConfirmDialogKt.ConfirmDialog(
                    first as String,
                    second as String,
                    third as Function0<Unit>,
                    fourth as Function0<Unit>,
                    composer,
                    updatedFlags
                )
            }

            // Restarts a single icon-and-text row with an icon, two strings and a click callback.
            26 -> {
                val updatedFlags = ComposeHelpers.updateChangedFlags(flags or 0x1)
                EditProfileScreenKt.IconTextRow(
                    first as IconImage,
                    second as String,
                    third as String,
                    fourth as Function0<Unit>,
                    composer,
                    updatedFlags
                )
            }

            // Restarts a single message row with its modifier, message, item state and action
            // handler.
            27 -> {
                val updatedFlags = ComposeHelpers.updateChangedFlags(flags or 0x1)
                ListUtils.MessageItem(
                    first as Modifier,
                    second as Message2,
                    third as MessageItemState,
                    fourth as MessageItemAction,
                    composer,
                    updatedFlags
                )
            }

            // Passes the message event followed by three callbacks of the same MessageSendAction
            // type, so only their position tells them apart.
            28 -> {
                val updatedFlags = ComposeHelpers.updateChangedFlags(flags or 0x1)
                SpeakerRoutingKt.SpeakerRouting(
                    first as MessageEvent,
                    second as MessageSendAction,
                    third as MessageSendAction,
                    fourth as MessageSendAction,
                    composer,
                    updatedFlags
                )
            }

            else -> {
                // Any id not matched above, including negative values and values above 28, falls
                // through to AddChannelScreen.
                val updatedFlags = ComposeHelpers.updateChangedFlags(flags or 0x1)
                AddChannelScreenKt.AddChannelScreen(
                    first as AddChannelViewModel,
                    second as NavCommand,
                    third as ChannelActions,
                    fourth as ActionLambda,
                    composer,
                    updatedFlags
                )
            }
        }
    }
}
