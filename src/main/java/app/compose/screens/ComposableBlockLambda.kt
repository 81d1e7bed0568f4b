/*
 * Holds the arguments of one of many composable calls and replays that call when invoked with a
 * Composer and a changed-flags value. Each constructor writes its arguments into slots p0 to p3 in
 * its own order and fixes mode. invoke switches on mode, casts the slots back to the types that
 * branch expects and forwards them, mostly with p3 or 1 passed through updateChangedFlags. Modes
 * 17 and 21 instead emit UI themselves: 17 picks between two calls, and 21 builds a column node,
 * remembers click callbacks and chooses among spinner, error and form content.
 */
package app.compose.screens

import forgotpassword.ForgotPasswordEventLambda
import account.StateOwner
import app.auth2.ActionHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import runtime.ComposeHelpers.updateChangedFlags
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.node.Owner
import app.helper.CommonHelpers
import app.compose.ActionLambda
import components.ArrayHolder
import components.ModifierSetup
import confirm.ConfirmDialogHost
import content.ColumnContent
import decoration.ChipState
import decoration.ModifierDecorator
import decoration.NodeFactory
import app.talsavia.AccountDetailState
import app.talsavia.TalsaViaLambda
import dispatch.Dispatcher
import app.ui2.EnumDispatchLambda
import app.common.state.ErrorState
import app.backhandler.PasswordFieldScaffold
import forgot.ForgotPasswordSection
import forms.ButtonState
import forms.FormModel
import handlers.ComposeHandler
import header.HeaderProvider
import home.HomeStatusBar
import app.events.PauseAction
import homeevents.ItemAction
import home.ui.ShowMoreAction
import homeitems.HomeItemRow
import homestate.HomeItemState
import home.ui.HomeUIState
import host.ComposeHostView
import host.HostNode
import indicators.ErrorIndicator
import kotlin.jvm.internal.Lambda
import kotlin.Function2
import kotlin.Function0
import kotlin.Function1
import kotlin.Function3
import lists.ListContent
import models.IndicatorModel
import modifiers.ContentSlot
import modifiers.ModifierKeys
import panels.EmptyListenerSet
import panels.ListPanel
import app.compose.ListenerSet
import panels.ProgressOverlay
import passwords.ResetPasswordScreen
import app.resetpassword.state.ResetActivityLambda
import app.resetpassword.state.ResetPasswordState
import forgotpassword.ForgotPasswordState
import routing.ListState
import app.navigation.NavCommand
import runtime.DataStoreState
import runtime.IntValueState
import runtime.MutableStateHolder
import saveable.SaveableHolder
import shimmer.ShimmerSpacer
import state.ConfirmDialogState
import state.StateHolderImpl
import submit.ComposeSubmitBar
import textfields.TextFieldWithBorder
import views.HostedView

// Restart lambda shared by several composables; [mode] selects which one is invoked again
// with the captured arguments p0..p2 and the changed flags p3.
class ComposableBlockLambda : Lambda<Any?>, Function2<Any?, Any?, Any?>
{
    /**
     * Read only by invoke; values 0 through 28 have their own branches, and any other value,
     * negative ones included, falls to the else branch.
     */
    @JvmField val mode: Int
    /**
     * Slots p0 to p2 are untyped, so a constructor and the branch of its mode must agree on which
     * slot holds which argument; a mismatch only shows up in invoke as a ClassCastException from
     * the as casts. p3 holds the captured changed flags, which branches combine with or 1, shifts
     * and masks before passing them to nested calls.
     */
    @JvmField val p0: Any?
    @JvmField val p1: Any?
    @JvmField val p2: Any?
    @JvmField val p3: Int

    /**
     * Builds the mode 17 lambda; its branch reads the Boolean in state to choose between two
     * calls, and passes the Boolean in valueState to ErrorIndicator.show.
     */
    constructor(state: DataStoreState, valueState: IntValueState, action: Function0<*>, changed: Int) : super(2)
    {
        this.mode = 17
        this.p0 = state
        this.p1 = valueState
        this.p2 = action
        this.p3 = changed
    }

    /**
     * Mode 14 stores text in p2 and modifier in p1, the reverse of the parameter order; branch 14
     * reads them back from those same slots.
     */
    constructor(holder: MutableStateHolder, text: String, modifier: Modifier, changed: Int) : super(2)
    {
        this.mode = 14
        this.p0 = holder
        this.p2 = text
        this.p1 = modifier
        this.p3 = changed
    }

    /**
     * Mode 25 puts handler in p2 and the two arguments in p0 and p1, which branch 25 hands to the
     * handler's invoke without casting them.
     */
    constructor(handler: ComposeHandler, first: Any?, second: Any?, changed: Int) : super(2)
    {
        this.mode = 25
        this.p2 = handler
        this.p0 = first
        this.p1 = second
        this.p3 = changed
    }

    /**
     * Mode 18 puts content in p0 and handler in p2; branch 18 passes p2 first to
     * ProgressOverlay.show, so handler becomes its first argument and content its third.
     */
    constructor(handler: ComposeHandler, modifier: Modifier, content: ComposeHandler, changed: Int) : super(2)
    {
        this.mode = 18
        this.p2 = handler
        this.p1 = modifier
        this.p0 = content
        this.p3 = changed
    }

    /**
     * tag becomes mode directly, with no check that the slot types suit that branch; modes without
     * a typed constructor, such as 0 to 3 or 21, can only be built here or through the tagged
     * Modifier constructor.
     */
    constructor(
        p0: Any?,
        p1: Any?,
        p2: Any?,
        p3: Int,
        tag: Int
    ) : super(2)
    {
        this.mode = tag
        this.p0 = p0
        this.p1 = p1
        this.p2 = p2
        this.p3 = p3
    }

    /**
     * Mode 16 keeps the parameters in slot order p0, p1, p2.
     */
    constructor(action: Function0<*>, keys: ModifierKeys, handler: ComposeHandler, changed: Int) : super(2)
    {
        this.mode = 16
        this.p0 = action
        this.p1 = keys
        this.p2 = handler
        this.p3 = changed
    }

    /**
     * Mode 4 stores factory in p0 and modifier in p1; branch 4 forwards modifier, handler and
     * factory in that order.
     */
    constructor(modifier: Modifier, handler: ComposeHandler, factory: NodeFactory, changed: Int) : super(2)
    {
        this.mode = 4
        this.p1 = modifier
        this.p2 = handler
        this.p0 = factory
        this.p3 = changed
    }

    /**
     * Always places modifier in p1 and value in p0, which suits the branches that read a Modifier
     * from p1, such as 5, 7, 19, 20, 22, 27 and the else branch.
     */
    constructor(modifier: Modifier, value: Any?, function: Function<*>, changed: Int, tag: Int) : super(2)
    {
        this.mode = tag
        this.p1 = modifier
        this.p0 = value
        this.p2 = function
        this.p3 = changed
    }

    /**
     * composerArg is cast to Composer in every branch; changedArg is read only by modes 17 and 21,
     * where it is cast to Number, while every other branch derives its flags from p3.
     */
    override fun invoke(composerArg: Any?, changedArg: Any?): Any?
    {
        when (mode)
        {
            0 ->
            {
                // p3 or 1 sets only the lowest bit, so p3 = 6 becomes 7 and p3 = 7 stays 7 before
                // updateChangedFlags sees it.
                val composer = composerArg as Composer
                SubmitScreen(p0 as SubmitScreenState, p1 as Modifier,
                    p2 as ComposeHandler, 
                    composer, updateChangedFlags(p3 or 1));
            }
            1 ->
            {
                val composer = composerArg as Composer
                // Branch 1, like 14 and 15, passes p3 or 1 straight through without
                // updateChangedFlags.
                ColumnContent.forgotPasswordEvents(p0 as ForgotPasswordState, p1 as SaveableHolder,
                    p2 as ComposeHandler, composer,
                    p3 or 1);
            }
            2 ->
            {
                val composer = composerArg as Composer
                com.bumptech.glide.e_2.c(p0 as String, p1 as MutableStateHolder, p2 as Function1<*, *>, composer,
                    updateChangedFlags(p3 or 1));
            }
            3 ->
            {
                val composer = composerArg as Composer
                (p0 as Dispatcher).dispatch(p1, p2 as ComposeHandler, composer,
                    updateChangedFlags(p3 or 1));
            }
            4 ->
            {
                val composer = composerArg as Composer
                ModifierDecorator.apply(p1 as Modifier,
                    p2 as ComposeHandler, p0 as NodeFactory, composer,
                    updateChangedFlags(p3 or 1));
            }
            5 ->
            {
                val composer = composerArg as Composer
                ModifierDecorator.render(p0 as ChipState, p1 as Modifier,
                    p2 as Function2<*, *, *>, composer,
                    updateChangedFlags(p3 or 1));
            }
            6 ->
            {
                val composer = composerArg as Composer
                ComposeHostView.bind(p0 as Owner, p1 as HostNode,
                    p2 as ComposeHandler, composer, updateChangedFlags(p3 or 1));
            }
            7 ->
            {
                val composer = composerArg as Composer
                ModifierSetup.apply(p1 as Modifier,
                    p0 as StateHolderImpl, p2 as ComposeHandler, composer,
                    updateChangedFlags(p3 or 1));
            }
            8 ->
            {
                val composer = composerArg as Composer
                // copyOf gives the callee a new array of the same length, so element writes made
                // by apply cannot reach the captured p1 array, and each replay starts from the
                // captured values.
                val values = p1 as Array<Any?>
                val copy = values.copyOf()
                (p0 as ArrayHolder).apply(copy, p2 as Function1<*, *>
                    , composer, updateChangedFlags(p3 or 1));
            }
            9 ->
            {
                val composer = composerArg as Composer
                ConfirmDialogHost.show(p0 as ConfirmDialogState,
                    p1 as ContentSlot, p2 as ComposeHandler, composer,
                    updateChangedFlags(p3 or 1));
            }
            10 ->
            {
                val composer = composerArg as Composer
                com.bumptech.glide.d_2.g(
                    p0 as ButtonState, p1 as Modifier,
                    p2 as Function3<*, *, *, *>, composer, updateChangedFlags(p3 or 1)
                );
            }
            11 ->
            {
                val composer = composerArg as Composer
                ForgotPasswordSection.show(
                    p0 as StateOwner, p1 as ForgotPasswordEventLambda,
                    p2 as NavCommand, composer, updateChangedFlags(p3 or 1)
                );
            }
            12 ->
            {
                val composer = composerArg as Composer
                ComposeSubmitBar.show(
                    p0 as AccountDetailState, p1 as TalsaViaLambda,
                    p2 as ActionLambda, composer, updateChangedFlags(p3 or 1)
                );
            }
            13 ->
            {
                val composer = composerArg as Composer
                ResetPasswordScreen.show(
                    p0 as ResetPasswordState, p1 as ResetActivityLambda,
                    p2 as ForgotPasswordEventLambda, composer, updateChangedFlags(p3 or 1)
                );
            }
            14 ->
            {
                val composer = composerArg as Composer
                PasswordFieldScaffold.show(p0 as MutableStateHolder, p2 as String,
                    p1 as Modifier, composer, p3 or 1);
            }
            15 ->
            {
                val composer = composerArg as Composer
                ColumnContent.showList(p0 as MutableStateHolder, p1 as ListState,
                    p2 as Map<*, *>, composer, p3 or 1);
            }
            16 ->
            {
                val composer = composerArg as Composer
                com.bumptech.glide.d_2.a(p0 as Function0<*>, p1 as ModifierKeys, p2 as ComposeHandler,
                    composer, updateChangedFlags(p3 or 1));
            }
            17 ->
            {
                val composer = composerArg as Composer
                // The mask 11 keeps bits 0, 1 and 3 of changedArg. The body is skipped only when
                // that result is exactly 2 and the composer reports skipping: changedArg = 2 can
                // skip, while 3 or 10 always recomposes.
                if ((changedArg as Number).toInt() and 11 != 2 || !composer.skipping) 
                {
                    // Each side opens a replaceable group with its own key, so switching the
                    // Boolean replaces the group's contents instead of reusing slots from the
                    // other side.
                    if ((p0 as DataStoreState).value as Boolean) 
                    {
                        composer.startReplaceableGroup(314651452)
                        // p3 shr 18 and 112 moves bits 22 to 24 of p3 down to bits 4 to 6; for p3
                        // = 8388608 (bit 23) the result is 32.
                        ErrorIndicator.show((p1 as IntValueState).value as Boolean,
                            p2 as Function0<*>, composer, p3 shr 18 and 112);
                        composer.endReplaceableGroup()
                    }
                    else 
                    {
                        composer.startReplaceableGroup(314651411)
                        com.bumptech.glide.e_2.e(composer, 0);
                        composer.endReplaceableGroup()
                    }
                } 
                else 
                {
                    // Leaves the content emitted by the previous composition in place.
                    composer.skipToGroupEnd()
                }
            }
            18 ->
            {
                val composer = composerArg as Composer
                ProgressOverlay.show(p2 as ComposeHandler
                    , p1 as Modifier, p0 as ComposeHandler,
                    composer, updateChangedFlags(p3 or 1));
            }
            19 ->
            {
                val composer = composerArg as Composer
                ListPanel.show(p0 as ListenerSet, p1 as Modifier,
                    p2 as Function3<*, *, *, *>, composer, updateChangedFlags(p3 or 1));
            }
            20 ->
            {
                val composer = composerArg as Composer
                ListPanel.showEmpty(
                    p0 as EmptyListenerSet, p1 as Modifier,
                    p2 as Function3<*, *, *, *>, composer, updateChangedFlags(p3 or 1)
                );
            }
            21 ->
            {
                val composer = composerArg as Composer
                // Here the mask is 3: changedArg = 2 with a skipping composer skips everything,
                // and changedArg 0, 1 or 3 runs the body.
                if ((changedArg as Number).toInt() and 3 == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                }
                else
                {
                    (p0 as HeaderProvider)
                        .provide(composer, 0);

                    // The empty Modifier companion serves as the base for every layout modifier
                    // built below.
                    val modifier = Modifier
                    // The string "top" goes to the column here; the spinner and form content get
                    // "middle" and the bottom bar "bottom" through the same call.
                    val topModifier = androidx.compose.ui.layout.a_2.c(modifier, "top")
                    // Children are stacked from the top and aligned to the start.
                    val measurePolicy = columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0);
                    // The key hash, composition locals and materialized modifier are read before
                    // the node is started and written into it afterwards.
                    val compositeKeyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = composer.materializeModifier(topModifier)
                    val factory = ComposeUiNode.Constructor

                    // startReusableNode must come before createNode or useNode. Every Updater set
                    // below targets the node opened here until endNode, and a new node is built
                    // only while inserting; otherwise the existing node is reused.
                    composer.startReusableNode();
                    if (composer.inserting)
                    {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }

                    Updater<ComposeUiNode>(composer).set(
                        measurePolicy, ComposeUiNode.SetMeasurePolicy)

                    Updater<ComposeUiNode>(composer).set(
                        localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                    // The hash is handed to CommonHelpers.scaledOffset only on insert or when the
                    // remembered value differs from the current hash, so an unchanged hash
                    // triggers no call on recomposition.
                    if (composer.inserting ||
                        composer.rememberedValue() != compositeKeyHash)
                    {
                        CommonHelpers.scaledOffset(compositeKeyHash
                            , composer, compositeKeyHash, setCompositeKeyHash);
                    }

                    Updater<ComposeUiNode>(composer).set(materialized,
                        ComposeUiNode.SetModifier)

                    // The value 14f is shared by both spacers and the clickable field's modifier
                    // chain.
                    val spacing = 14f
                    val topSpacer = com.bumptech.glide.c_2.H(spacing, composer)
                    ShimmerSpacer.show(
                        0, composer, ComposeSubmitBar
                            .stringResource(composer,
                                2132017585), topSpacer);

                    // A new EnumDispatchLambda is created only when action differs from the
                    // recorded one or the slot still holds Composer.Empty, so recomposing with the
                    // same action keeps the same callback instance.
                    val action = p2 as ActionHandler
                    val clickChanged = composer.changed(action)
                    var onClick = composer.rememberedValue()
                    val empty = Composer.Empty
                    if (clickChanged
                        || onClick === empty) {
                        // Tag 1 here, 2 for submit and 3 for the secondary callback give three
                        // distinct callbacks built from the same action.
                        onClick = EnumDispatchLambda(action, 1);
                        composer.updateRememberedValue(onClick)
                    }
                    val fieldModifier = androidx.compose.foundation.layout.c_2
                        .c(androidx.compose.foundation.layout.c_2
                            .r(androidx.compose.foundation.layout.a_2
                                .h(androidx.compose.foundation.c_2
                                    .c(7, null,
                                        onClick as Function0<*>,
                                        modifier, false), spacing
                                )
                            ),
                            1.0f);

                    // Reuses the string resource id of the top spacer as the field label.
                    val label = ComposeSubmitBar.stringResource(composer, 2132017585)
                    // The form supplies the label text, the loading and error states, and the
                    // submit flag read below.
                    val form = p1 as FormModel
                    TextFieldWithBorder
                        .show(fieldModifier, label,
                            form.label(),
                            composer, 0
                        );
                    val bottomSpacer = com.bumptech.glide.c_2
                        .H(spacing, composer)

                    ShimmerSpacer.show(
                        0,
                        composer,
                        ComposeSubmitBar.stringResource(composer, 2132017299)
                        , bottomSpacer
                    )
                    // Closes the column node; the spinner, error or form content that follows is
                    // emitted after the column, not inside it.
                    composer.endNode()
                    // Loading takes precedence: while loading is true, neither the error nor the
                    // form content is emitted, and an error is shown only when loading is false.
                    if ((form.loading as DataStoreState).value as Boolean)
                    {
                        // Distinct group keys for the loading, error and content states keep each
                        // state's slots separate when the form switches between them.
                        composer.startReplaceableGroup(-1755100772)
                        ColumnContent.spinner(
                            androidx.compose.ui.layout.a_2
                                .c(
                                    androidx.compose.foundation.layout.a_2
                                        .l(modifier,
                                            0f, 32f,
                                            0f, 0f, 13),
                                    "middle"
                                )
                            , composer, 6
                        )
                        composer.endReplaceableGroup()
                    }
                    else {
                        val errorState = form.error as DataStoreState
                        if ((errorState.value as ErrorState?) != null) 
                        {
                            composer.startReplaceableGroup(-1755100575)
                            // The value is read again after the first null check, and the inner
                            // check guards this second read.
                            val error = errorState.value as ErrorState?
                            if (error != null) {
                                io.sentry.config.a_2
                                    .d(error, composer, 0)
                            }
                            composer.endReplaceableGroup()
                        } else 
                        {
                            composer.startReplaceableGroup(-1755100476)
                            // p3 shl 3 and 896 moves bits 4 to 6 of p3 to bits 7 to 9, then or 70
                            // sets bits 1, 2 and 6; p3 = 32 gives 256 or 70 = 326.
                            ColumnContent.show(
                                androidx.compose.ui.layout.a_2.c(modifier, "middle"), form,
                                action,
                                composer, p3 shl 3 and 896
                                        or 70)
                            val bottomModifier = androidx.compose.ui.layout.a_2
                                .c(androidx.compose.foundation.layout.a_2
                                    .i(modifier, 26f, 12f), "bottom")
                            // Read once per composition, so the bar reflects the submitEnabled
                            // value of this pass.
                            val submitEnabled = (form.submitEnabled as DataStoreState).value as Boolean
                            // These remember blocks call changed and rememberedValue in a fixed
                            // order; that order must stay the same between compositions so that
                            // each callback reads back its own slot.
                            val submitChanged = composer.changed(action)
                            var onSubmit = composer.rememberedValue()
                            if (submitChanged
                                || onSubmit === empty)
                            {
                                onSubmit = EnumDispatchLambda(action, 2)
                                composer.updateRememberedValue(onSubmit)
                            }
                            val submit = onSubmit as Function0<*>
                            val secondaryChanged = composer.changed(action)
                            var onSecondary = composer.rememberedValue()
                            if (secondaryChanged
                                || onSecondary === empty) {
                                onSecondary = EnumDispatchLambda(action, 3)
                                composer.updateRememberedValue(onSecondary)
                            }
                            android.support.v4.media.session.a_2.a(bottomModifier, submitEnabled, false, null, null,
                                submit, onSecondary as Function0<*>, composer, 0,
                                28
                            )
                            composer.endReplaceableGroup()
                        }
                    }
                }
            }
            22 ->
            {
                val composer = composerArg as Composer
                // Calls the same ColumnContent.show as mode 21 does, but takes the modifier from
                // p1, the form from p0 and the action from p2.
                ColumnContent.show(
                    p1 as Modifier, p0 as FormModel,
                    p2 as ActionHandler, composer,
                    updateChangedFlags(p3 or 1)
                )
            }
            23 ->
            {
                val composer = composerArg as Composer
                ListContent.show(
                    p0 as List<*>, p1 as Function1<*, *>,
                    p2 as Function0<*>, composer, updateChangedFlags(p3 or 1)
                )
            }
            24 ->
            {
                val composer = composerArg as Composer
                HomeStatusBar.show(
                    p0 as HomeUIState, p1 as ShowMoreAction,
                    p2 as PauseAction, composer, updateChangedFlags(p3 or 1)
                )
            }
            25 ->
            {
                // Unlike the other branches, updateChangedFlags is applied to p3 first and the low
                // bit is set afterwards.
                val composer = composerArg as Composer
                (p2 as ComposeHandler).invoke(
                    p0, p1, composer, updateChangedFlags(p3) or 1
                )
            }
            26 ->
            {
                val composer = composerArg as Composer
                (p0 as SaveableHolder).provide(
                    p1, p2 as ComposeHandler, composer, updateChangedFlags(p3 or 1)
                )
            }
            27 ->
            {
                val composer = composerArg as Composer
                androidx.compose.ui.viewinterop.a_2.a(
                    p0 as HostedView, p1 as Modifier,
                    p2 as Function1<*, *>, composer, updateChangedFlags(p3 or 1)
                )
            }
            28 ->
            {
                val composer = composerArg as Composer
                HomeItemRow.show(
                    p0 as HomeItemState, p1 as ItemAction,
                    p2 as Function0<*>, composer, updateChangedFlags(p3 or 1)
                )
            }
            else ->
            {
                // Reached for every mode outside 0 to 28, so an unexpected tag renders this panel
                // or fails on the casts instead of being rejected.
                val composer = composerArg as Composer
                ErrorIndicator.showPanel(
                    p1 as Modifier, p0 as IndicatorModel,
                    p2 as Function0<*>, composer, updateChangedFlags(p3 or 1)
                )
            }
        }
        // Every branch falls through to here, so the lambda always returns Unit.
        return Unit;
    }
}
