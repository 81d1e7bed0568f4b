/*
 * Invokes one of three behaviours of a two-argument function object, chosen by the integer id,
 * with the four value slots holding whatever that behaviour casts them to. Id 1 composes a
 * single-choice dialog body: a title, a divider, a column of rows with a radio chip and a label
 * taken from a list of pairs, another divider, and a row with a dismiss button and a confirm
 * button. The selected option and the dialog's own state live in two MutableStateHolders. Id 4
 * handles an ActionResult for a SubscribeButton in an ExploreFragment: it disables the button,
 * opens a request or unsubscribe dialog, or passes the result to renderSubscription. Any other id
 * composes a box whose graphics layer block follows a progress value derived from a LabelState,
 * then composes the extra content inside it.
 */
package app.flow

import r8.*
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import actions.ButtonColors
import app.ui.actions2.ButtonComposable
import actions.ChipComposable
import app.ui.actions2.ColorValue
import app.ui.actions2.LocalColor
import app.ui.actions2.LocalContentColors
import actions.MessageHostState
import app.ui.actions2.TextComposable
import app.ui.actions2.TypographyStyles
import cloud.fenvatia.notifyme.customview.SubscribeButton
import cloud.fenvatia.notifyme.explore.ui.ExploreFragment
import cloud.fenvatia.presentation.auth.ui.login.LoginFragment
import composable.ComposableLambda
import composable.ComposableLambdas
import confirm.ConfirmAction
import dialogs.AppDialog
import app.dispatch.CompositeLambda
import app.dispatch.ScreenLambda
import app.disposal.AnimationSpecs
import app.disposal.LabelState
import disposal.ProgressHolderFactory
import app.disposal.SelectionState
import font.FontWeights
import graphics.ColorInt
import app.explore.handlers.SubscribeClickListener
import app.helper.CommonHelpers
import layers.AlphaLayerLambda
import layout.Arrangements
import layout.BoxHelper
import layout.BoxMeasurePolicy
import layout.ColumnMeasurePolicies
import layout.Spacers
import loading.LoadingOverlay
import loginui.LoginFragmentProvider
import loginui.LoginScreenState
import loginui.LoginViewModel
import app.navigation.NavEntry
import node.ComposeNodeCallbacks
import app.place2.PlaceMeta
import app.placedetails.ClickAction
import app.placedetails.DismissClickListener
import progress.ProgressHolderLambda
import runtime.ComposeHelpers
import runtime.ComposeRemember
import runtime.Composer
import runtime.ComposerImpl
import runtime.EffectHandlers
import runtime.MutableStateHolder
import app.screen.ActionResult
import app.screen.DeclineByAdminState
import app.screen.RequestState
import app.screen.RequestedState
import app.screen.SubscribeModel
import app.screen.SubscribedState
import app.screen.UnSubscribeState
import app.ui.search.UiUtils
import selection.ButtonIcons
import selection.ContentClick
import text.TextStyleFactory
import time.TimeUtils
import tokens.ColorTokens
import ui.Alignments
import ui.ModifierCompanion
import ui.ModifierFactory
import barcode.AbstractBarcodeWriter
import viewmodel.ViewModelLazy
import kotlin.jvm.internal.Lambda

/**
 * The slots carry no fixed meaning; each branch of invoke casts them differently. In branch 1,
 * receiver is the option list, target the selected-option state, source the dialog state and extra
 * the confirm callback. The arity 2 passed to Lambda matches Function2.
 */
public class ContentLambda(
    public val id: Int,
    public val receiver: Any?,
    public val target: Any?,
    public val source: Any?,
    public val extra: Any?,
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    /**
     * Binds the dialog arguments to id 1 in the slot order that branch expects: list to receiver,
     * selectedState to target, dialogState to source and onConfirm to extra.
     */
    public constructor(
        list: List<*>,
        selectedState: MutableStateHolder,
        dialogState: MutableStateHolder,
        flags: Int,
        onConfirm: Function1<*, *>,
    ) : this(
        1,
        list,
        selectedState,
        dialogState,
        onConfirm,
    )

    /**
     * For the Compose branches, input must be the Composer and argument the changed-flag Number.
     * Branch 4 instead takes an ActionResult (or null) as input and ignores argument. Every path
     * returns Unit.
     */
    override fun invoke(input: Any?, argument: Any?): Any? {
        val modifier = ModifierCompanion.instance
        // empty is the sentinel that rememberedValue returns when nothing was stored yet, so each
        // `=== empty` check below means first composition at that slot.
        val empty = ComposeRemember.empty
        when (id) {
            1 -> {
                val composer = input as Composer
                // The whole body is skipped only when the masked flags equal 2 and the composer
                // allows skipping. For example, argument 2 gives 2 and 0xb = 2 and can skip, while
                // argument 3 gives 3 and always recomposes.
                if (((argument as Number).toInt() and 0xb) == 2 && (composer as ComposerImpl).skipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val verticalTopArrangement = Arrangements.verticalTop
                    val startAlignment = Alignments.start
                    // The outer column stacks title, dividers, option list and button row from the
                    // top, aligned to start.
                    val measurePolicy = ColumnMeasurePolicies.columnMeasurePolicy(verticalTopArrangement, startAlignment, composer, 0)
                    val composerImpl = composer as ComposerImpl
                    // Key hash, local map and materialized modifier are read before
                    // startReusableNode, then applied to the new or reused node right after it.
                    val compositeKeyHashCode = composerImpl.compositeKeyHash
                    val rememberedApplier = composerImpl.currentLocalMap()
                    val existingComposed = ModifierFactory.materialize(composer, modifier)
                    val constructorStateLambda = ComposeNodeCallbacks.nodeFactory
                    // Emit the node: create it while inserting, otherwise reuse it, then apply policy, locals, key hash and modifier
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(constructorStateLambda)
                    } else {
                        composerImpl.useNode()
                    }
                    val setMeasurePolicy = ComposeNodeCallbacks.setMeasurePolicy
                    ComposeHelpers.set(composer, measurePolicy, setMeasurePolicy)
                    val setLocalMap = ComposeNodeCallbacks.setLocalMap
                    ComposeHelpers.set(composer, rememberedApplier, setLocalMap)
                    val setRememberedStateLambda = ComposeNodeCallbacks.setCompositeKeyHash
                    // The key hash is written only when inserting or when the stored value
                    // differs, so an unchanged hash causes no node update.
                    if (composerImpl.inserting || composerImpl.rememberedValue() != compositeKeyHashCode) {
                        CommonHelpers.emitWithCallback(compositeKeyHashCode, composerImpl, compositeKeyHashCode, setRememberedStateLambda)
                    }
                    val setModifier = ComposeNodeCallbacks.setModifier
                    ComposeHelpers.set(composer, existingComposed, setModifier)
                    val string = AbstractBarcodeWriter.stringResource(composer, 2132017215)
                    val paddedModifier = androidx.compose.foundation.layout.a_2.h(modifier, 16f)
                    // The value provided by LocalContentColors is cast to material3 Typography;
                    // anything else provided there makes this cast throw.
                    val headingStyle = (composerImpl.consume(LocalContentColors.current) as androidx.compose.material3.Typography).titleMedium
                    TextComposable.text(
                        string, paddedModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        TextStyleFactory.copy(headingStyle, TimeUtils.resolveColor(composer, 2131099696), 0L, FontWeights.title, null, 0L, 0, 0L, null, null, 16777210), composer,
                        48, 0, 65532,
                    )
                    val dividerColor = TimeUtils.resolveColor(composer, 2131099866)
                    // The same 1f thickness and colour resource are used for both dividers, so the
                    // options sit between matching lines.
                    val thickness = 1f
                    ButtonComposable.divider(null, thickness, dividerColor, composer, 48, 1)
                    // This inner column holds only the option rows and is closed right after the
                    // loop, before the second divider.
                    val measurePolicy2 = ColumnMeasurePolicies.columnMeasurePolicy(verticalTopArrangement, startAlignment, composer, 0)
                    val compositeKeyHashCode2 = composerImpl.compositeKeyHash
                    val rememberedApplier2 = composerImpl.currentLocalMap()
                    val existingComposed2 = ModifierFactory.materialize(composer, modifier)
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(constructorStateLambda)
                    } else {
                        composerImpl.useNode()
                    }
                    ComposeHelpers.set(composer, measurePolicy2, setMeasurePolicy)
                    ComposeHelpers.set(composer, rememberedApplier2, setLocalMap)
                    if (composerImpl.inserting || composerImpl.rememberedValue() != compositeKeyHashCode2) {
                        CommonHelpers.emitWithCallback(compositeKeyHashCode2, composerImpl, compositeKeyHashCode2, setRememberedStateLambda)
                    }
                    ComposeHelpers.set(composer, existingComposed2, setModifier)
                    // The loop runs inside its own replace group, so the number of rows can change
                    // between compositions. The end(false) after the loop closes this group.
                    composerImpl.startReplaceGroup(1377096883)
                    // receiver must be a List of Pairs. Each first is compared with the selected
                    // value, and each second is shown as the label.
                    val iterator = (receiver as List<*>).iterator()
                    var stateHolder: MutableStateHolder
                    // One row per option: a radio chip followed by the option label
                    while (true) {
                        // stateHolder is assigned before the exit check, so it is initialised even
                        // for an empty list. The confirm callback after the loop captures it.
                        val hasNext = iterator.hasNext()
                        stateHolder = target as MutableStateHolder
                        if (!hasNext) {
                            break
                        }
                        val chunks = iterator.next() as Pair<*, *>
                        val fillModifier = androidx.compose.foundation.layout.c_2.c(modifier, 1.0f)
                        // The row click lambda is rebuilt only when the selection state or this
                        // option reports a change, or on first composition; otherwise the
                        // remembered instance is reused.
                        val changedRow = composerImpl.changed(stateHolder) or composerImpl.changed(chunks)
                        var onRowClick = composerImpl.rememberedValue()
                        if (changedRow || onRowClick === empty) {
                            onRowClick = ContentClick(stateHolder, chunks, 0)
                            composerImpl.updateRememberedValue(onRowClick)
                        }
                        val clickableModifier = androidx.compose.foundation.c_2.c(7, null, onRowClick as Function0<*>, fillModifier, false)
                        val centerAlignment = Alignments.centerVertically
                        val rememberBoxMeasurePolicy = BoxHelper.measurePolicy(Arrangements.horizontalStart, centerAlignment, composer, 48)
                        val compositeKeyHashCode3 = composerImpl.compositeKeyHash
                        val rememberedApplier3 = composerImpl.currentLocalMap()
                        val existingComposed3 = ModifierFactory.materialize(composer, clickableModifier)
                        val constructorStateLambda3 = ComposeNodeCallbacks.nodeFactory
                        composerImpl.startReusableNode()
                        if (composerImpl.inserting) {
                            composerImpl.createNode(constructorStateLambda3)
                        } else {
                            composerImpl.useNode()
                        }
                        ComposeHelpers.set(composer, rememberBoxMeasurePolicy, ComposeNodeCallbacks.setMeasurePolicy)
                        ComposeHelpers.set(composer, rememberedApplier3, ComposeNodeCallbacks.setLocalMap)
                        val setRememberedStateLambda3 = ComposeNodeCallbacks.setCompositeKeyHash
                        if (composerImpl.inserting || composerImpl.rememberedValue() != compositeKeyHashCode3) {
                            CommonHelpers.emitWithCallback(compositeKeyHashCode3, composerImpl, compositeKeyHashCode3, setRememberedStateLambda3)
                        }
                        ComposeHelpers.set(composer, existingComposed3, ComposeNodeCallbacks.setModifier)
                        // The comparison uses identity (===) on the pairs' first values. The
                        // selected pair's first must therefore be the same instance as this
                        // option's first, not just equal, for the chip to show as selected.
                        val isSelected = (stateHolder.value as Pair<*, *>).first === chunks.first
                        // The chip's own callback is remembered separately from the row's, with a
                        // different ContentClick mode but the same two change keys.
                        val changedSelection = composerImpl.changed(stateHolder) or composerImpl.changed(chunks)
                        var onSelect = composerImpl.rememberedValue()
                        if (changedSelection || onSelect === empty) {
                            onSelect = ContentClick(stateHolder, chunks, 1)
                            composerImpl.updateRememberedValue(onSelect)
                        }
                        val onSelectFunction = onSelect as Function0<*>
                        // The selected colour comes from a colour resource, and the unselected
                        // colour is the fixed neutral constant; both may be replaced by defaults
                        // below.
                        var selectedColor = TimeUtils.resolveColor(composer, 2131099769)
                        val unselectedColor = ColorInt.neutral
                        composerImpl.startReplaceGroup(-351083046)
                        val unspecified = ColorInt.unspecified
                        val colorValue = composerImpl.consume(LocalColor.current) as ColorValue
                        // Default ButtonColors are built once per ColorValue and cached on it. The
                        // two disabled variants use their tokens at 0.38 alpha, and later
                        // compositions reuse the cache.
                        var buttonColors = colorValue.cachedButtonColors
                        if (buttonColors == null) {
                            val selected = LocalColor.fromToken(colorValue, ColorTokens.selectedIcon)
                            val unselected = LocalColor.fromToken(colorValue, ColorTokens.unselectedIcon)
                            val disabledSelected = ColorInt.withAlpha(0.38f, LocalColor.fromToken(colorValue, ColorTokens.disabledSelectedIcon))
                            val disabledUnselected = ColorInt.withAlpha(0.38f, LocalColor.fromToken(colorValue, ColorTokens.disabledUnselectedIcon))
                            buttonColors = ButtonColors(selected, unselected, disabledSelected, disabledUnselected)
                            colorValue.cachedButtonColors = buttonColors
                        }
                        // An explicit colour wins; only a colour equal to unspecified falls back
                        // to the cached default. For example, if the resource resolves to
                        // unspecified, the selectedIcon token colour is used instead.
                        if (selectedColor == unspecified) {
                            selectedColor = buttonColors.selected
                        }
                        val resolvedUnselected = if (unselectedColor != unspecified) unselectedColor else buttonColors.unselected
                        val disabledSelectedColor = if (unspecified != unspecified) unspecified else buttonColors.disabledSelected
                        val disabledUnselectedColor = if (unspecified != unspecified) unspecified else buttonColors.disabledUnselected
                        val buttonColors2 = ButtonColors(selectedColor, resolvedUnselected, disabledSelectedColor, disabledUnselectedColor)
                        // Closes the replace group opened for the colour resolution, so the cached
                        // lookup stays grouped apart from the chip.
                        composerImpl.end(false)
                        ChipComposable.chip(isSelected, onSelectFunction, null, false, buttonColors2, null, composer, 0, 44)
                        Spacers.spacer(composer, androidx.compose.foundation.layout.c_2.p(modifier, 8f))
                        // The label is the pair's second value cast to String; a non-String second
                        // value makes this cast throw.
                        TextComposable.text(
                            chunks.second as String, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null,
                            TextStyleFactory.copy((composerImpl.consume(LocalContentColors.current) as androidx.compose.material3.Typography).bodyLarge, TimeUtils.resolveColor(composer, 2131100915), 0L, null, null, 0L, 0, 0L,
                                null, null, 16777214), composer, 0, 0, 65534,
                        )
                        // Ends the row node started for this option, so each iteration emits
                        // exactly one row with chip, spacer and label.
                        composerImpl.end(true)
                    }
                    // The two ends must run in this order: first the replace group around the
                    // loop, then the inner column node that encloses it.
                    composerImpl.end(false)
                    composerImpl.end(true)
                    ButtonComposable.divider(null, thickness, TimeUtils.resolveColor(composer, 2131099866), composer, 48, 1)
                    val buttonsArrangement = Arrangements.buttons
                    val fillModifier = androidx.compose.foundation.layout.c_2.c(modifier, 1.0f)
                    // The button row uses the buttons arrangement and its vertical alignment, with
                    // a measure policy obtained from BoxHelper.
                    val rememberBoxMeasurePolicy2 = BoxHelper.measurePolicy(buttonsArrangement, Alignments.buttonsVertical, composer, 6)
                    val compositeKeyHashCode4 = composerImpl.compositeKeyHash
                    val rememberedApplier4 = composerImpl.currentLocalMap()
                    val existingComposed5 = ModifierFactory.materialize(composer, fillModifier)
                    val constructorStateLambda4 = ComposeNodeCallbacks.nodeFactory
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(constructorStateLambda4)
                    } else {
                        composerImpl.useNode()
                    }
                    ComposeHelpers.set(composer, rememberBoxMeasurePolicy2, ComposeNodeCallbacks.setMeasurePolicy)
                    ComposeHelpers.set(composer, rememberedApplier4, ComposeNodeCallbacks.setLocalMap)
                    val setRememberedStateLambda4 = ComposeNodeCallbacks.setCompositeKeyHash
                    if (composerImpl.inserting || composerImpl.rememberedValue() != compositeKeyHashCode4) {
                        CommonHelpers.emitWithCallback(compositeKeyHashCode4, composerImpl, compositeKeyHashCode4, setRememberedStateLambda4)
                    }
                    ComposeHelpers.set(composer, existingComposed5, ComposeNodeCallbacks.setModifier)
                    // source is the dialog state holder, captured by both button callbacks.
                    val mutableStateHolder3 = source as MutableStateHolder
                    // The dismiss callback is rebuilt only when the dialog state holder reports a
                    // change, or on first composition.
                    val changedDialog = composerImpl.changed(mutableStateHolder3)
                    var onDismiss = composerImpl.rememberedValue()
                    if (changedDialog || onDismiss === empty) {
                        onDismiss = ProgressHolderLambda(mutableStateHolder3, 3)
                        composerImpl.updateRememberedValue(onDismiss)
                    }
                    ButtonComposable.textButton(onDismiss as Function0<*>, null, false, null, null, null, null, null, null, ButtonIcons.dismissContent, composer,
                        805306368, 510)
                    val onConfirmSelection = extra as Function1<*, *>
                    // The confirm callback depends on three inputs: the callback from extra, the
                    // selection state and the dialog state. A change in any one of them rebuilds
                    // it.
                    val changedConfirm = composerImpl.changed(onConfirmSelection) or composerImpl.changed(stateHolder) or composerImpl.changed(mutableStateHolder3)
                    var onConfirm = composerImpl.rememberedValue()
                    if (changedConfirm || onConfirm === empty) {
                        onConfirm = ConfirmAction(onConfirmSelection, stateHolder, mutableStateHolder3, 2)
                        composerImpl.updateRememberedValue(onConfirm)
                    }
                    ButtonComposable.textButton(onConfirm as Function0<*>, null, false, null, null, null, null, null, null, ButtonIcons.confirmContent, composer,
                        805306368, 510)
                    // Closes the button row node, and the next end closes the outer column opened
                    // at the start of the branch.
                    composerImpl.end(true)
                    composerImpl.end(true)
                }
            }
            // In this branch, receiver is the SubscribeButton, target the ExploreFragment, source
            // the previous ActionResult and extra the PlaceMeta. A null input returns at once and
            // changes nothing.
            4 -> {
                // An invited place comes as its details to open (no action): the row opens them (MultiLambda 8)
                if (input == null) return Unit
                val actionResult = input as ActionResult
                // A DeclineByAdminState result only disables the button. No dialog opens and
                // renderSubscription is not called for it.
                val isLoading = actionResult is DeclineByAdminState
                val subscribeButton = receiver as SubscribeButton
                if (isLoading) {
                    subscribeButton.isEnabled = false
                } else {
                    val isRequest = actionResult is RequestState
                    val previousResult = source as ActionResult
                    val exploreFragment = target as ExploreFragment
                    if (isRequest) {
                        val context = exploreFragment.context
                        // A dialog is built only while the fragment has a context. With no context
                        // the pair stays null, so no views are found, no listeners are set and
                        // nothing else happens for this result.
                        val dialogByLayoutRes: Pair<*, *>? = if (context != null) {
                            AbstractBarcodeWriter.createDialog(2131558761, context)
                        } else {
                            null
                        }
                        val second = if (dialogByLayoutRes != null) dialogByLayoutRes.second as View? else null
                        if (dialogByLayoutRes != null) {
                            val dialog = dialogByLayoutRes.first as AppDialog?
                            if (dialog != null) {
                                // ColorDrawable(0) is a fully transparent colour, so only the
                                // inflated layout's own background shows.
                                dialog.window?.setBackgroundDrawable(ColorDrawable(0))
                            }
                        }
                        val first = if (dialogByLayoutRes != null) dialogByLayoutRes.first as AppDialog? else null
                        val txtAddress: TextView? = second?.findViewById<AppCompatTextView>(2131362293)
                        val placeMeta = extra as PlaceMeta
                        if (txtAddress != null) {
                            // The address text is a formatted string resource filled with the
                            // place name.
                            txtAddress.text = exploreFragment.resourceProvider.getFormattedString(2132017268, placeMeta.name)
                        }
                        val cancelView: View? = second?.findViewById<AppCompatTextView>(2131362781)
                        val subscribeView: View? = second?.findViewById<AppCompatTextView>(2131363611)
                        if (cancelView != null) {
                            // Cancel gets a DismissClickListener bound to the dialog. Subscribe
                            // gets a SubscribeClickListener with mode 1 that carries both results,
                            // the place and the button, so its handling happens in that listener.
                            cancelView.setOnClickListener(DismissClickListener(first, 4))
                        }
                        if (subscribeView != null) {
                            val button = receiver as SubscribeButton
                            subscribeView.setOnClickListener(SubscribeClickListener(exploreFragment, actionResult, previousResult, placeMeta, button, first, 1))
                        }
                    } else if (actionResult is UnSubscribeState) {
                        val context = exploreFragment.context
                        val dialogByLayoutRes2: Pair<*, *>? = if (context != null) {
                            AbstractBarcodeWriter.createDialog(2131558508, context)
                        } else {
                            null
                        }
                        val second = if (dialogByLayoutRes2 != null) dialogByLayoutRes2.second as View? else null
                        val first2 = if (dialogByLayoutRes2 != null) dialogByLayoutRes2.first as AppDialog? else null
                        val confirmView: View? = second?.findViewById<AppCompatTextView>(2131363424)
                        val dismissView: View? = second?.findViewById<AppCompatTextView>(2131363327)
                        val iconView: View? = second?.findViewById<AppCompatImageView>(2131362495)
                        if (iconView != null) {
                            UiUtils.hide(iconView)
                        }
                        if (dismissView != null) {
                            dismissView.setOnClickListener(DismissClickListener(first2, 3))
                        }
                        if (confirmView != null) {
                            val button = receiver as SubscribeButton
                            val placeMeta = extra as PlaceMeta
                            confirmView.setOnClickListener(SubscribeClickListener(exploreFragment, actionResult, previousResult, placeMeta, button, first2, 0))
                        }
                    } else {
                        // For a RequestedState, the button's enabled state is not changed here;
                        // only renderSubscription runs.
                        val isRequested = actionResult is RequestedState
                        val placeMeta = extra as PlaceMeta
                        if (isRequested) {
                            // A place that is both auto-approve and curated is rendered as already
                            // subscribed, using a SubscribedState built from PlaceMeta. For
                            // example, isAutoApprove true and isCurated false renders the
                            // RequestedState unchanged.
                            if (placeMeta.isAutoApprove && placeMeta.isCurated) {
                                val subscribeModel = SubscribeModel(placeMeta.id, placeMeta.subscribe, placeMeta.name, placeMeta.isAutoApprove, placeMeta.isCurated)
                                exploreFragment.renderSubscription(SubscribedState(subscribeModel), previousResult, placeMeta, subscribeButton)
                            } else {
                                exploreFragment.renderSubscription(actionResult, previousResult, placeMeta, subscribeButton)
                            }
                        } else {
                            // Every remaining result re-enables the button first, whether or not
                            // it is a SubscribedState.
                            subscribeButton.isEnabled = true
                            // The ClickAction is posted only when showInfo is set and the result
                            // is a SubscribedState, and it is posted before the subscription is
                            // rendered.
                            if (placeMeta.showInfo && actionResult is SubscribedState) {
                                exploreFragment.postAction(ClickAction(29, exploreFragment, placeMeta.name))
                            }
                            exploreFragment.renderSubscription(actionResult, previousResult, placeMeta, subscribeButton)
                        }
                    }
                }
            }
            else -> {
                val composer = input as Composer
                // This branch masks with 3 instead of 0xb. For example, argument 2 can skip when
                // the composer allows it, while argument 0 or 1 always recomposes.
                if (((argument as Number).toInt() and 3) == 2 && (composer as ComposerImpl).skipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val multiActionButton = target as SelectionState
                    // This CompositeLambda is later invoked with the label state's segment to
                    // produce the SelectionState passed to ProgressHolderFactory.create.
                    val dialogRepositoryBuilder = CompositeLambda(multiActionButton, 18)
                    val specs3 = AnimationSpecs.floatValues
                    val labelState = receiver as LabelState
                    val value0 = labelState.currentState()
                    val composerImpl = composer as ComposerImpl
                    composerImpl.startGroup(-438678252)
                    // The values compare with ==, not identity: 1f when the state equals source
                    // and 0f otherwise. For example, a current state equal to source with a
                    // different target gives 1f and 0f.
                    val progressHolderFloatValue = if (value0 == source) 1.0f else 0.0f
                    composerImpl.end(false)
                    val value = labelState.targetState
                    composerImpl.startGroup(-438678252)
                    val defaultValue2 = if (value == source) 1.0f else 0.0f
                    composerImpl.end(false)
                    // The progress holder is built from the label state, both values, the
                    // selection state and the float animation specs.
                    val progressHolder = ProgressHolderFactory.create(labelState, progressHolderFloatValue, defaultValue2, dialogRepositoryBuilder.invoke(labelState.segment(), composerImpl, 0) as SelectionState, specs3, composerImpl, 0)
                    val changedProgress = composerImpl.changed(progressHolder)
                    var layerBlock = composerImpl.rememberedValue()
                    if (changedProgress || layerBlock === empty) {
                        // The layer block is rebuilt only when the progress holder reports a
                        // change, so the graphics layer modifier keeps the same block across
                        // recompositions otherwise.
                        layerBlock = AlphaLayerLambda(progressHolder, 10)
                        composerImpl.updateRememberedValue(layerBlock)
                    }
                    val layerModifier = androidx.compose.ui.graphics.a_2.a(modifier, layerBlock as Function1<*, *>)
                    // The box aligns its content top-start, and its measure policy comes from
                    // BoxMeasurePolicy.of instead of the remembered BoxHelper variant used in
                    // branch 1.
                    val rememberBoxMeasurePolicy = BoxMeasurePolicy.of(Alignments.topStart, false)
                    val compositeKeyHashCode = composerImpl.compositeKeyHash
                    val rememberedApplier = composerImpl.currentLocalMap()
                    val existingComposed = ModifierFactory.materialize(composerImpl, layerModifier)
                    val constructorStateLambda = ComposeNodeCallbacks.nodeFactory
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(constructorStateLambda)
                    } else {
                        composerImpl.useNode()
                    }
                    ComposeHelpers.set(composerImpl, rememberBoxMeasurePolicy, ComposeNodeCallbacks.setMeasurePolicy)
                    ComposeHelpers.set(composerImpl, rememberedApplier, ComposeNodeCallbacks.setLocalMap)
                    val setRememberedStateLambda = ComposeNodeCallbacks.setCompositeKeyHash
                    if (composerImpl.inserting || composerImpl.rememberedValue() != compositeKeyHashCode) {
                        CommonHelpers.emitWithCallback(compositeKeyHashCode, composerImpl, compositeKeyHashCode, setRememberedStateLambda)
                    }
                    ComposeHelpers.set(composerImpl, existingComposed, ComposeNodeCallbacks.setModifier)
                    (extra as ComposableLambda).invoke(source, composerImpl, 0)
                    composerImpl.end(true)
                }
            }
        }
        return Unit
    }
}
