/*
 * Holds the bodies of several composable lambdas in one class, and invoke picks one by caseIndex.
 * Each branch casts its three arguments and three captured values to the types it expects. Every
 * branch except case 6 takes a scope, a composer and a changed-flag int, emits UI on the composer
 * and returns Unit. Case 6 returns a Modifier instead. The captures are set once by a constructor
 * and never reassigned, so one instance always runs the same branch with the same objects. Inside
 * a branch, every group or layout node opened on the composer is closed by a matching end call
 * before returning, innermost first.
 */
package app.notify.ui2

import r8.*
import app.actions.ActionItem
import app.disposal.AnimationDefaults
import app.disposal.AnimationSpecs
import animation.InfiniteTransition
import animation.RepeatMode
import app.auth2.ActionHandler
import app.compose.lambdas.MultiCaseLambda
import cloud.fenvatia.presentation.auth.ui.forgotpassword.ForgotPasswordFragment
import events.ListEmptyIcon
import app.events.PauseAction
import actions.ActionTarget
import font.FontWeight
import app.ui.screen.AuthFormModel
import graphics.LinearGradient
import N2.a_2 as CommonHelpers
import home.ui.HomeUIState
import interaction.MutableInteractionSource
import composable.ComposableLambdas as ComposableLambda
import layout.ArrangementSpec
import layout.BoxKt
import layout.BoxWithConstraintsScope
import layout.ColumnMeasurePolicies
import layout.ModalBottomSheetScope
import layout.RowMeasurePolicies
import layout.RowScopeInstance
import layout.SpacerLayout
import app.background.LocationRepository
import material.ColorScheme
import material.IconComposable
import material.ListPanel
import app.ui.actions2.LocalColor
import material.SelectableItem
import app.ui.actions2.TextComposable
import material.TypographyLocals
import app.ui.actions2.TypographyStyles
import model.FilterSectionModel
import modifier.Alignment
import modifier.Modifier
import modifier.ModifierCompanion
import modifier.ModifierFactory
import app.navigation.NavCommand
import app.navigation.NavController
import app.navigation.NavEntry
import node.ComposeNodeCallbacks
import forgotpassword.CountryChangeLambda
import forgotpassword.ForgotPasswordEventLambda
import forgotpassword.ForgotPasswordProvider
import forgotpassword.ForgotPasswordState
import forgotpassword.InitialEventsEffect
import platform.CompositionLocals
import platform.InspectableValues
import app.playback.ui.ActionInvoker
import app.playback.ui.ActionLambda
import app.playback.ui.AudioPlayer
import app.compose2.ClearStateLambda
import app.compose2.MessageDetailAction
import app.compose2.RatingComponents
import rating.RatingEmptyState
import app.compose2.RatingItem
import app.compose2.ReviewItem as RatingState
import rating.ReviewEmptyState
import app.compose2.ReviewItem
import app.compose2.SetPairAction
import app.compose2.SetStateLambda
import resources.PainterResources
import retry.RetryAction
import runtime.ComposeHelpers
import runtime.ComposeRemember
import runtime.Composer
import runtime.ComposerImpl
import runtime.EffectHandlers
import runtime.IntValueState
import runtime.MutableStateHolder as ValueState
import app.compose.screens.ComposeScreenLambda
import scroll.ScrollHelpers
import shape.RoundedCorners
import strings.StringResources
import text.TextAlign
import theme.DefaultColor
import time.TimeUtils
import unit.Constraints
import unit.Density
import view.ViewFinder
import androidx.compose.animation.AnimatedVisibilityScope
import kotlin.Function0
import kotlin.Function1

// Composable bodies for several screens; the branch is chosen by caseIndex.
class ComposeContentLambda : (Any?, Any?, Any?) -> Any {

    /**
     * All three arguments are untyped, so each branch casts them itself, and a caller that passes
     * the wrong types gets a ClassCastException at the first cast. Any caseIndex outside 0 to 7,
     * including a negative one, falls through to the else branch.
     */
    override operator fun invoke(scopeArg: Any?, composerArg: Any?, changedArg: Any?): Any {
        when (caseIndex) {
            0 -> {
                // Draws a gradient band. The available size comes from the BoxWithConstraints
                // scope, an endlessly repeating float animation moves the gradient's end points,
                // and a spacer is drawn with the resulting brush.
                val scope = scopeArg as BoxWithConstraintsScope
                val composer = composerArg as ComposerImpl
                val changed = (changedArg as Number).toInt()
                var flags = changed
                // When the caller left the bits for scope (mask 0xe) at zero, the composer decides
                // them: 4 if scope differs from the value recorded last time, 2 if it does not.
                if ((flags and 0xe) == 0) {
                    flags = flags or (if (composer.changed(scope)) 4 else 2)
                }
                // With changedArg 16 and an unchanged scope, flags becomes 18, and 18 and 0x5b is
                // 18, so a skipping composer jumps past the whole group. If scope changed, flags
                // is 20, and 20 and 0x5b is 16, so the body runs.
                if ((flags and 0x5b) == 18 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                    return Unit
                }
                val localDensity = CompositionLocals.localDensity
                val density = composer.consume(localDensity) as Density
                val constraints = scope.constraints
                val scopeDensity = scope.density
                // The width constraint, in pixels at the scope's density, is turned into dp with
                // that density and back into pixels with the composition's local density. An
                // unbounded width becomes positive infinity, which then flows into the animation
                // target and both offsets.
                val maxWidthPx = density.toPx(
                    if (Constraints.hasBoundedWidth(constraints)) scopeDensity.toDp(Constraints.maxWidth(constraints))
                    else Float.POSITIVE_INFINITY
                )
                val heightDensity = composer.consume(localDensity) as Density
                val heightConstraints = scope.constraints
                // Height takes the same round trip. It is used only as the y of both gradient
                // points, so the two ends lie on the same horizontal line at the maximum height.
                val maxHeightPx = heightDensity.toPx(
                    if (Constraints.hasBoundedHeight(heightConstraints)) scopeDensity.toDp(Constraints.maxHeight(heightConstraints))
                    else Float.POSITIVE_INFINITY
                )
                // Gradient whose start moves across the available width in an endless loop
                val spec = AnimationSpecs.infiniteRepeatable(
                    AnimationSpecs.tween<Float>(1000, 0, AnimationDefaults.easing, 2),
                    RepeatMode.Restart, 4
                )
                // The animated value runs toward 1.3 times the width, restarting from the
                // beginning each cycle because of RepeatMode.Restart. For a width of 1000 px the
                // target is 1300.
                val offsetState = AnimationSpecs.animateFloat(
                    firstCapture as InfiniteTransition,
                    (1 + 0.3f) * maxWidthPx,
                    spec, "", composer, 28728, 0
                )
                // Start trails end by 0.3 of the width, so the band keeps a fixed length. With a
                // width of 1000 and an animated value of 1300, start x is 1000 and end x is 1300.
                // At a value of 300 the band runs from 0 to 300.
                val start = LocationRepository.offset((offsetState.valueState.value as Number).toFloat() - maxWidthPx * 0.3f, maxHeightPx)
                val end = LocationRepository.offset((offsetState.valueState.value as Number).toFloat(), maxHeightPx)
                val colors = secondCapture as List<*>
                // The colours come from secondCapture. The gradient is built anew on each
                // invocation from the current animated value.
                val gradient = LinearGradient(colors, start, end, 0)
                // thirdCapture is the base modifier that is combined with the gradient before the
                // spacer is emitted.
                SpacerLayout.spacer(composer, androidx.compose.foundation.a_2.a(thirdCapture as Modifier, gradient))
                return Unit
            }
            1 -> {
                // Navigation destination body for the forgot-password screen. It wraps the
                // fragment and the Lazy store in callbacks and passes them, with the
                // ForgotPasswordState from firstCapture, to
                // LocationRepository.forgotPasswordScreen. There is no skip check, so every
                // invocation rebuilds the provider and all three lambdas.
                val entry = scopeArg as NavEntry
                val composer = composerArg as Composer
                (changedArg as Number).toInt()
                val fragment = secondCapture as ForgotPasswordFragment
                val fragmentProvider = ForgotPasswordProvider(0, fragment)
                val store = thirdCapture as Lazy<*>
                // The two event lambdas share the same store and differ only in their case
                // numbers, 0 and 1. The country-change lambda gets the store as well.
                val firstEvent = ForgotPasswordEventLambda(0, store)
                val secondEvent = ForgotPasswordEventLambda(1, store)
                val countryChange = CountryChangeLambda(0, store)
                LocationRepository.forgotPasswordScreen(
                    firstCapture as ForgotPasswordState, fragmentProvider, firstEvent, secondEvent, countryChange,
                    composer, 8
                )
                return Unit
            }
            2 -> {
                // Destination body that starts an effect keyed on Unit, then renders
                // TimeUtils.passwordScreen with the ForgotPasswordState from firstCapture, an
                // event lambda and a navigation command.
                val entry = scopeArg as NavEntry
                val composer = composerArg as Composer
                (changedArg as Number).toInt()
                val unit = Unit
                val store = secondCapture as Lazy<*>
                // The key is Unit, a value that is equal on every recomposition, so a key
                // comparison never asks for the effect to restart. The effect runs
                // InitialEventsEffect over the Lazy store from secondCapture.
                EffectHandlers.launchedEffect(unit, { InitialEventsEffect(store).run() }, composer)
                val event = ForgotPasswordEventLambda(2, store)
                val navController = thirdCapture as NavController
                // NavCommand captures the NavController from thirdCapture together with case
                // number 1.
                val navCommand = NavCommand(navController, 1)
                TimeUtils.passwordScreen(firstCapture as ForgotPasswordState, event, navCommand, composer, 8)
                // The same Unit instance that keyed the effect is returned.
                return unit
            }
            3 -> {
                // Lazy-list item body. With changedArg 16, 16 and 0x51 is 16, so a skipping
                // composer skips the item. With 17, bit 0 survives the mask and the body runs.
                val scope = scopeArg as androidx.compose.foundation.lazy.a_2
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x51) == 16 && (composer as ComposerImpl).isSkipping()) {
                    composer.skipToGroupEnd()
                    return Unit
                }
                val padding = androidx.compose.foundation.layout.a_2.h(ModifierCompanion.instance, 14f)
                val handler = thirdCapture as ActionHandler
                val filterSection = firstCapture as FilterSectionModel
                val authForm = secondCapture as AuthFormModel
                // ComposeScreenLambda receives the filter model, the auth form model, the handler
                // and case number 8. It is wrapped by composableLambda with a constant key, so the
                // wrapped content is identified by the same key on every call.
                com.bumptech.glide.c_2.f(
                    padding, null, 0.0f, 8.0f,
                    ComposableLambda.composableLambda(
                        1961690727, composer,
                        ComposeScreenLambda(filterSection, authForm, handler, 8)
                    ),
                    composer, 27654
                )
                return Unit
            }
            4 -> {
                // Content of an animated-visibility block, and HomeUIState.messageFilter picks
                // between two layouts. A blank filter shows a scrollable, centred column with an
                // icon and a message, followed by a box that holds a retry element only when
                // showHeader is set. A non-blank filter shows an icon, a centred message and a
                // button wired to the ActionItem in thirdCapture.
                val scope = scopeArg as AnimatedVisibilityScope
                val composer = composerArg as Composer
                (changedArg as Number).toInt()
                val state = firstCapture as HomeUIState
                val blank = ViewFinder.isBlank(state.messageFilter)
                val centerHorizontally = Alignment.centerHorizontally
                val modifier = ModifierCompanion.instance
                if (blank) {
                    val impl = composer as ComposerImpl
                    // Each branch opens its own replace group with a different key. When the
                    // filter switches between blank and non-blank, the composer therefore treats
                    // the content as different instead of matching the other branch's slots.
                    impl.startReplaceGroup(1474180030)
                    // The scroll state is remembered inside this branch's group, so the position
                    // is kept across recompositions of the same branch. The other branch remembers
                    // a state of its own.
                    val scrollModifier = ScrollHelpers.verticalScroll(
                        androidx.compose.foundation.layout.c_2.c,
                        ScrollHelpers.rememberScrollState(impl)
                    )
                    val columnPolicy = ColumnMeasurePolicies.columnMeasurePolicy(ArrangementSpec.center, centerHorizontally, impl, 54)
                    val columnKeyHash = impl.compoundKeyHash
                    val columnLocals = impl.currentCompositionLocalMap()
                    val columnModifier = ModifierFactory.materialize(impl, scrollModifier)
                    val nodeFactory = ComposeNodeCallbacks.nodeFactory
                    // These node-emission steps repeat for every layout below. A node is created
                    // only while the composer is inserting, and the existing one is reused
                    // otherwise. The measure policy, composition locals and modifier are then
                    // applied. The compound key hash is written only when inserting or when the
                    // remembered value differs from the current hash.
                    impl.startReusableNode()
                    if (impl.inserting) impl.createNode(nodeFactory) else impl.useNode()
                    val setMeasurePolicy = ComposeNodeCallbacks.setMeasurePolicy
                    ComposeHelpers.set(impl, columnPolicy, setMeasurePolicy)
                    val setCompositionLocals = ComposeNodeCallbacks.setCompositionLocals
                    ComposeHelpers.set(impl, columnLocals, setCompositionLocals)
                    val setCompositeKeyHash = ComposeNodeCallbacks.setCompositeKeyHash
                    if (impl.inserting || impl.rememberedValue() != columnKeyHash) {
                        CommonHelpers.updateCompositeKeyHash(columnKeyHash, impl, columnKeyHash, setCompositeKeyHash)
                    }
                    val setModifier = ComposeNodeCallbacks.setModifier
                    ComposeHelpers.set(impl, columnModifier, setModifier)
                    val iconModifier = androidx.compose.foundation.layout.c_2.l(modifier, 60f)
                    val painter = PainterResources.painterResource(2131231452, impl, 0)
                    val localColorScheme = LocalColor.current
                    IconComposable.icon(
                        painter, null, iconModifier,
                        (impl.consume(localColorScheme) as ColorScheme).outline, impl, 440, 0
                    )
                    SpacerLayout.spacer(impl, androidx.compose.foundation.layout.c_2.d(modifier, 16f))
                    TextComposable.text(
                        StringResources.stringResource(impl, 2132017570), null,
                        (impl.consume(localColorScheme) as ColorScheme).outline,
                        0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        impl, 0, 0, 131066
                    )
                    // Closes the column node, so the box that follows is a sibling of the column
                    // rather than a child of it.
                    impl.end(true)
                    val boxModifier = androidx.compose.foundation.layout.a_2.j(modifier, 0.0f, 8f, 1)
                    val boxPolicy = BoxKt.boxMeasurePolicy(Alignment.topStart, false)
                    val boxKeyHash = impl.compoundKeyHash
                    val boxLocals = impl.currentCompositionLocalMap()
                    val boxNodeModifier = ModifierFactory.materialize(impl, boxModifier)
                    impl.startReusableNode()
                    if (impl.inserting) impl.createNode(nodeFactory) else impl.useNode()
                    ComposeHelpers.set(impl, boxPolicy, setMeasurePolicy)
                    ComposeHelpers.set(impl, boxLocals, setCompositionLocals)
                    if (impl.inserting || impl.rememberedValue() != boxKeyHash) {
                        CommonHelpers.updateCompositeKeyHash(boxKeyHash, impl, boxKeyHash, setCompositeKeyHash)
                    }
                    ComposeHelpers.set(impl, boxNodeModifier, setModifier)
                    // An inner replace group surrounds the optional retry element, so showing or
                    // hiding it as showHeader changes stays inside this group.
                    impl.startReplaceGroup(1474180799)
                    if (state.showHeader) {
                        val pauseAction = secondCapture as PauseAction
                        val actionChanged = impl.changed(pauseAction)
                        // The retry callback is remembered. It is rebuilt as RetryAction case 28
                        // only when pauseAction differs from the recorded value or nothing is
                        // stored yet, so later recompositions pass the same instance.
                        var onRetry = impl.rememberedValue()
                        if (actionChanged || onRetry === ComposeRemember.empty) {
                            onRetry = RetryAction(pauseAction, 28)
                            impl.updateRememberedValue(onRetry)
                        }
                        com.bumptech.glide.d_2.f(onRetry as Function0<*>, impl, 0)
                    }
                    // Closing mirrors the opening order: first the inner replace group, then the
                    // box node, then the replace group opened for this branch.
                    impl.end(false)
                    impl.end(true)
                    impl.end(false)
                    return Unit
                }
                val impl = composer as ComposerImpl
                // Non-blank branch, with its own group key and the same column setup as the blank
                // branch.
                impl.startReplaceGroup(1474180897)
                val scrollModifier = ScrollHelpers.verticalScroll(
                    androidx.compose.foundation.layout.c_2.c,
                    ScrollHelpers.rememberScrollState(impl)
                )
                val columnPolicy = ColumnMeasurePolicies.columnMeasurePolicy(ArrangementSpec.center, centerHorizontally, impl, 54)
                val columnKeyHash = impl.compoundKeyHash
                val columnLocals = impl.currentCompositionLocalMap()
                val columnModifier = ModifierFactory.materialize(impl, scrollModifier)
                val nodeFactory = ComposeNodeCallbacks.nodeFactory
                impl.startReusableNode()
                if (impl.inserting) impl.createNode(nodeFactory) else impl.useNode()
                ComposeHelpers.set(impl, columnPolicy, ComposeNodeCallbacks.setMeasurePolicy)
                ComposeHelpers.set(impl, columnLocals, ComposeNodeCallbacks.setCompositionLocals)
                val setCompositeKeyHash = ComposeNodeCallbacks.setCompositeKeyHash
                if (impl.inserting || impl.rememberedValue() != columnKeyHash) {
                    CommonHelpers.updateCompositeKeyHash(columnKeyHash, impl, columnKeyHash, setCompositeKeyHash)
                }
                ComposeHelpers.set(impl, columnModifier, ComposeNodeCallbacks.setModifier)
                val iconModifier = androidx.compose.foundation.layout.c_2.l(modifier, 60f)
                val painter = PainterResources.painterResource(2131231452, impl, 0)
                val localColorScheme = LocalColor.current
                IconComposable.icon(painter, null, iconModifier, (impl.consume(localColorScheme) as ColorScheme).outline, impl, 440, 0)
                // The same spacing of 30 goes above and below the message, instead of the 16 used
                // in the blank branch.
                val spacing = 30f
                SpacerLayout.spacer(impl, androidx.compose.foundation.layout.c_2.d(modifier, spacing))
                TextComposable.text(
                    StringResources.stringResource(impl, 2132017656), null,
                    (impl.consume(localColorScheme) as ColorScheme).outline,
                    0L, null, null, null, 0L, null, TextAlign(3), 0L, 0, false, 0, 0, null, null,
                    impl, 0, 0, 130554
                )
                SpacerLayout.spacer(impl, androidx.compose.foundation.layout.c_2.d(modifier, spacing))
                val buttonShape = RoundedCorners.shape(4)
                val item = thirdCapture as ActionItem
                // This RetryAction, case 29 over the ActionItem, is created on every pass rather
                // than remembered as the blank branch's retry callback is.
                ListPanel.shapedButton(
                    RetryAction(item, 29), null, false, buttonShape, null, null, null, null, null,
                    ListEmptyIcon.content, impl, 805306368, 502
                )
                // Closes the column node and then this branch's replace group. No box is emitted
                // in this branch.
                impl.end(true)
                impl.end(false)
                return Unit
            }
            5 -> {
                // Lazy-list item with the same skip test as case 3. It builds a PauseAction (case
                // 1) from the ActionItem, the AudioPlayer and the state holder and hands it to the
                // composable call below.
                val scope = scopeArg as androidx.compose.foundation.lazy.a_2
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x51) == 16 && (composer as ComposerImpl).isSkipping()) {
                    composer.skipToGroupEnd()
                    return Unit
                }
                val player = secondCapture as AudioPlayer
                val item = firstCapture as ActionItem
                val valueState = thirdCapture as ValueState
                com.bumptech.glide.d_2.f(PauseAction(item, player, valueState, 1), composer, 0)
                return Unit
            }
            6 -> {
                // Modifier factory body, the only branch that returns a Modifier. The result is
                // derived from the incoming modifier, an interaction source, an indication built
                // from the local ActionTarget, and a SetPairAction that captures the rating state,
                // the label and the state holder.
                val modifier = scopeArg as Modifier
                val composer = composerArg as ComposerImpl
                (changedArg as Number).toInt()
                composer.startReplaceGroup(-225402721)
                val target = composer.consume(CompositionLocals.localActionTarget) as ActionTarget
                // The interaction source is read from the current slot. Only when that slot is
                // empty is one obtained from rememberInteractionSource.
                val remembered = composer.rememberedValue()
                val interactionSource = (
                    if (remembered === ComposeRemember.empty) CommonHelpers.rememberInteractionSource(composer)
                    else remembered
                    ) as MutableInteractionSource
                val indication = ActionInvoker(target, 3)
                val ratingState = firstCapture as RatingState
                val label = secondCapture as String
                val valueState = thirdCapture as ValueState
                val clickableModifier = androidx.compose.foundation.c_2.d(
                    modifier, interactionSource, indication,
                    SetPairAction(ratingState, label, valueState, 1), 188
                )
                // Closes the replace group opened at the start of this branch before the modifier
                // is returned.
                composer.end(false)
                return clickableModifier
            }
            7 -> {
                // Bottom-sheet body for a two-question form. It shows a header row, a divider, a
                // column of radio rows for every RatingItem, a column of radio rows for every
                // ReviewItem, a second divider and a confirm button. The selections live in the
                // holders from secondCapture and thirdCapture, and firstCapture supplies the
                // action passed to the confirm callback.
                val scope = scopeArg as ModalBottomSheetScope
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x51) == 16 && (composer as ComposerImpl).isSkipping()) {
                    composer.skipToGroupEnd()
                    return Unit
                }
                val modifier = ModifierCompanion.instance
                val sheetPadding = androidx.compose.foundation.layout.a_2.l(
                    modifier, 0.0f, 0.0f, 0.0f, DefaultColor.sheetBottomPadding, 7
                )
                // Children of the sheet column are spaced by 4 and aligned to the start edge. The
                // same start alignment is reused for both question columns.
                val sheetSpacing = ArrangementSpec.spacedBy(4f)
                val start = Alignment.start
                val sheetPolicy = ColumnMeasurePolicies.columnMeasurePolicy(sheetSpacing, start, composer, 6)
                val impl = composer as ComposerImpl
                val sheetKeyHash = impl.compoundKeyHash
                val sheetLocals = impl.currentCompositionLocalMap()
                val sheetModifier = ModifierFactory.materialize(composer, sheetPadding)
                val nodeFactory = ComposeNodeCallbacks.nodeFactory
                impl.startReusableNode()
                if (impl.inserting) impl.createNode(nodeFactory) else impl.useNode()
                val setMeasurePolicy = ComposeNodeCallbacks.setMeasurePolicy
                ComposeHelpers.set(composer, sheetPolicy, setMeasurePolicy)
                val setCompositionLocals = ComposeNodeCallbacks.setCompositionLocals
                ComposeHelpers.set(composer, sheetLocals, setCompositionLocals)
                val setCompositeKeyHash = ComposeNodeCallbacks.setCompositeKeyHash
                if (impl.inserting || impl.rememberedValue() != sheetKeyHash) {
                    CommonHelpers.updateCompositeKeyHash(sheetKeyHash, impl, sheetKeyHash, setCompositeKeyHash)
                }
                val setModifier = ComposeNodeCallbacks.setModifier
                ComposeHelpers.set(composer, sheetModifier, setModifier)
                // The value 12 is shared as the padding value of the header row and of both
                // question columns.
                val sectionPadding = 12f
                val headerPadding = androidx.compose.foundation.layout.a_2.h(modifier, sectionPadding)
                val headerPolicy = RowMeasurePolicies.rowMeasurePolicy(ArrangementSpec.spacedBy(8f), Alignment.top, composer, 6)
                val headerKeyHash = impl.compoundKeyHash
                val headerLocals = impl.currentCompositionLocalMap()
                val headerModifier = ModifierFactory.materialize(composer, headerPadding)
                impl.startReusableNode()
                if (impl.inserting) impl.createNode(nodeFactory) else impl.useNode()
                ComposeHelpers.set(composer, headerPolicy, setMeasurePolicy)
                ComposeHelpers.set(composer, headerLocals, setCompositionLocals)
                if (impl.inserting || impl.rememberedValue() != headerKeyHash) {
                    CommonHelpers.updateCompositeKeyHash(headerKeyHash, impl, headerKeyHash, setCompositeKeyHash)
                }
                ComposeHelpers.set(composer, headerModifier, setModifier)
                val painter = PainterResources.painterResource(2131231551, composer, 0)
                val localColorScheme = LocalColor.current
                IconComposable.icon(
                    painter, null, null,
                    (impl.consume(localColorScheme) as ColorScheme).primary, composer, 56, 4
                )
                // A weight of 1 lets the title take the width left in the row after the icon.
                val titleModifier = RowScopeInstance.weight(modifier, 1.0f)
                val title = StringResources.stringResource(composer, 2132018408)
                val localTypography = TypographyLocals.localTypography
                val titleStyle = (impl.consume(localTypography) as TypographyStyles).bodyLarge
                TextComposable.text(
                    title, titleModifier, (impl.consume(localColorScheme) as ColorScheme).primary,
                    0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0, 65528
                )
                // Closes the header row, so the divider is emitted as the next child of the sheet
                // column.
                impl.end(true)
                ListPanel.divider(null, 0.0f, DefaultColor.dividerColor, composer, 384, 3)
                val ratingPadding = androidx.compose.foundation.layout.a_2.h(modifier, sectionPadding)
                val ratingPolicy = ColumnMeasurePolicies.columnMeasurePolicy(ArrangementSpec.top, start, composer, 0)
                val ratingKeyHash = impl.compoundKeyHash
                val ratingLocals = impl.currentCompositionLocalMap()
                val ratingModifier = ModifierFactory.materialize(composer, ratingPadding)
                impl.startReusableNode()
                if (impl.inserting) impl.createNode(nodeFactory) else impl.useNode()
                ComposeHelpers.set(composer, ratingPolicy, setMeasurePolicy)
                ComposeHelpers.set(composer, ratingLocals, setCompositionLocals)
                if (impl.inserting || impl.rememberedValue() != ratingKeyHash) {
                    CommonHelpers.updateCompositeKeyHash(ratingKeyHash, impl, ratingKeyHash, setCompositeKeyHash)
                }
                ComposeHelpers.set(composer, ratingModifier, setModifier)
                val ratingTitleModifier = androidx.compose.foundation.layout.c_2.c(modifier, 1.0f)
                val ratingTitle = StringResources.stringResource(composer, 2132017989)
                val ratingTitleStyle = (impl.consume(localTypography) as TypographyStyles).bodyMedium
                val medium = FontWeight.medium
                TextComposable.text(
                    ratingTitle, ratingTitleModifier, (impl.consume(localColorScheme) as ColorScheme).primary,
                    0L, null, medium, null, 0L, null, null, 0L, 0, false, 0, 0, null, ratingTitleStyle, composer,
                    196656, 0, 65496
                )
                // One replace group wraps the whole loop, keeping the variable-length run of rows
                // separate from the slots that follow it.
                impl.startReplaceGroup(1628212733)
                val ratingItems = RatingItem.values()
                val ratingCount = ratingItems.size
                val centerVertically = Alignment.centerVertically
                val empty = ComposeRemember.empty
                val selectedRating = secondCapture as ValueState
                var ratingIndex = 0
                while (ratingIndex < ratingCount) {
                    // Rows are emitted in the order RatingItem.values() returns. Each row repeats
                    // the node-emission steps with its own compound key hash.
                    val item = ratingItems[ratingIndex]
                    val rowFill = androidx.compose.foundation.layout.c_2.c(modifier, 1.0f)
                    // MultiCaseLambda case 13 captures the item and the selected-rating holder. It
                    // is passed to ModifierFactory.composed as the row modifier's factory.
                    val onRowSelect = MultiCaseLambda(13, item, selectedRating)
                    val rowModifier = ModifierFactory.composed(rowFill, InspectableValues.noInspectorInfo, onRowSelect)
                    val rowPolicy = RowMeasurePolicies.rowMeasurePolicy(ArrangementSpec.center, centerVertically, composer, 54)
                    val rowKeyHash = impl.compoundKeyHash
                    val rowLocals = impl.currentCompositionLocalMap()
                    val rowNodeModifier = ModifierFactory.materialize(composer, rowModifier)
                    val rowNodeFactory = ComposeNodeCallbacks.nodeFactory
                    impl.startReusableNode()
                    if (impl.inserting) impl.createNode(rowNodeFactory) else impl.useNode()
                    ComposeHelpers.set(composer, rowPolicy, ComposeNodeCallbacks.setMeasurePolicy)
                    ComposeHelpers.set(composer, rowLocals, ComposeNodeCallbacks.setCompositionLocals)
                    val rowSetKeyHash = ComposeNodeCallbacks.setCompositeKeyHash
                    if (impl.inserting || impl.rememberedValue() != rowKeyHash) {
                        CommonHelpers.updateCompositeKeyHash(rowKeyHash, impl, rowKeyHash, rowSetKeyHash)
                    }
                    ComposeHelpers.set(composer, rowNodeModifier, ComposeNodeCallbacks.setModifier)
                    // Items are compared with the holder's value, so at most one row shows as
                    // selected. If the holder has the second item, only the second iteration
                    // compares equal. The cast throws if the holder contains null or a value of
                    // another type.
                    val selected = item == (selectedRating.value as RatingItem)
                    // The non-short-circuit or makes both changed() calls run on every pass, even
                    // when the first already reports a change. Each check therefore consumes its
                    // slot in the same order every time.
                    val inputsChanged = impl.changed(selectedRating) or impl.changed(item)
                    var onClick = impl.rememberedValue()
                    if (inputsChanged || onClick === empty) {
                        // SetStateLambda case 0 captures this row's item and the holder. It is
                        // rebuilt only when either input changes or nothing is remembered yet, so
                        // unchanged rows reuse their click callback.
                        onClick = SetStateLambda(item, selectedRating, 0)
                        impl.updateRememberedValue(onClick)
                    }
                    SelectableItem.radioButton(selected, onClick as Function0<*>, null, false, null, null, composer, 0, 60)
                    val labelModifier = RowScopeInstance.weight(modifier, 1.0f)
                    TextComposable.text(
                        StringResources.stringResource(composer, item.text), labelModifier, 0L,
                        0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        (impl.consume(TypographyLocals.localTypography) as TypographyStyles).bodyMedium,
                        composer, 0, 0, 65532
                    )
                    // Closes this row's node before the next item is emitted.
                    impl.end(true)
                    ratingIndex++
                }
                // Ends the loop's replace group first, then closes the rating column.
                impl.end(false)
                impl.end(true)
                val reviewPadding = androidx.compose.foundation.layout.a_2.h(modifier, sectionPadding)
                val reviewPolicy = ColumnMeasurePolicies.columnMeasurePolicy(ArrangementSpec.top, start, composer, 0)
                val reviewKeyHash = impl.compoundKeyHash
                val reviewLocals = impl.currentCompositionLocalMap()
                val reviewModifier = ModifierFactory.materialize(composer, reviewPadding)
                val reviewNodeFactory = ComposeNodeCallbacks.nodeFactory
                impl.startReusableNode()
                if (impl.inserting) impl.createNode(reviewNodeFactory) else impl.useNode()
                ComposeHelpers.set(composer, reviewPolicy, ComposeNodeCallbacks.setMeasurePolicy)
                ComposeHelpers.set(composer, reviewLocals, ComposeNodeCallbacks.setCompositionLocals)
                val reviewSetKeyHash = ComposeNodeCallbacks.setCompositeKeyHash
                if (impl.inserting || impl.rememberedValue() != reviewKeyHash) {
                    CommonHelpers.updateCompositeKeyHash(reviewKeyHash, impl, reviewKeyHash, reviewSetKeyHash)
                }
                ComposeHelpers.set(composer, reviewModifier, ComposeNodeCallbacks.setModifier)
                val reviewTitleModifier = androidx.compose.foundation.layout.c_2.c(modifier, 1.0f)
                val reviewTitle = StringResources.stringResource(composer, 2132017991)
                val reviewTitleStyle = (impl.consume(TypographyLocals.localTypography) as TypographyStyles).bodyMedium
                TextComposable.text(
                    reviewTitle, reviewTitleModifier, (impl.consume(LocalColor.current) as ColorScheme).primary,
                    0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, reviewTitleStyle, composer, 48, 0, 65528
                )
                // Review rows follow the same steps as the rating rows. They use selectedReview
                // from thirdCapture, MultiCaseLambda case 12 and ClearStateLambda case 0 as the
                // remembered click callback.
                impl.startReplaceGroup(1628213752)
                val reviewItems = ReviewItem.values()
                val reviewCount = reviewItems.size
                val selectedReview = thirdCapture as ValueState
                var reviewIndex = 0
                while (reviewIndex < reviewCount) {
                    val item = reviewItems[reviewIndex]
                    val rowFill = androidx.compose.foundation.layout.c_2.c(modifier, 1.0f)
                    val onRowSelect = MultiCaseLambda(12, item, selectedReview)
                    val rowModifier = ModifierFactory.composed(rowFill, InspectableValues.noInspectorInfo, onRowSelect)
                    val rowPolicy = RowMeasurePolicies.rowMeasurePolicy(ArrangementSpec.center, centerVertically, composer, 54)
                    val rowKeyHash = impl.compoundKeyHash
                    val rowLocals = impl.currentCompositionLocalMap()
                    val rowNodeModifier = ModifierFactory.materialize(composer, rowModifier)
                    val rowNodeFactory = ComposeNodeCallbacks.nodeFactory
                    impl.startReusableNode()
                    if (impl.inserting) impl.createNode(rowNodeFactory) else impl.useNode()
                    ComposeHelpers.set(composer, rowPolicy, ComposeNodeCallbacks.setMeasurePolicy)
                    ComposeHelpers.set(composer, rowLocals, ComposeNodeCallbacks.setCompositionLocals)
                    val rowSetKeyHash = ComposeNodeCallbacks.setCompositeKeyHash
                    if (impl.inserting || impl.rememberedValue() != rowKeyHash) {
                        CommonHelpers.updateCompositeKeyHash(rowKeyHash, impl, rowKeyHash, rowSetKeyHash)
                    }
                    ComposeHelpers.set(composer, rowNodeModifier, ComposeNodeCallbacks.setModifier)
                    // The same at-most-one rule applies here, against the ReviewItem held by
                    // selectedReview. The cast likewise throws on null or on a value of another
                    // type.
                    val selected = item == (selectedReview.value as ReviewItem)
                    val inputsChanged = impl.changed(selectedReview) or impl.changed(item)
                    var onClick = impl.rememberedValue()
                    if (inputsChanged || onClick === empty) {
                        onClick = ClearStateLambda(item, selectedReview, 0)
                        impl.updateRememberedValue(onClick)
                    }
                    SelectableItem.radioButton(selected, onClick as Function0<*>, null, false, null, null, composer, 0, 60)
                    val labelModifier = RowScopeInstance.weight(modifier, 1.0f)
                    TextComposable.text(
                        StringResources.stringResource(composer, item.text), labelModifier, 0L,
                        0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        (impl.consume(TypographyLocals.localTypography) as TypographyStyles).bodyMedium,
                        composer, 0, 0, 65532
                    )
                    impl.end(true)
                    reviewIndex++
                }
                impl.end(false)
                impl.end(true)
                ListPanel.divider(null, 0.0f, DefaultColor.dividerColor, composer, 384, 3)
                val confirmModifier = androidx.compose.foundation.layout.c_2.c(modifier, 1.0f)
                val detailAction = firstCapture as MessageDetailAction
                // The confirm callback depends on three inputs, all checked without
                // short-circuiting. A change in any of them rebuilds ActionLambda case 19, which
                // receives the action and both holder objects themselves rather than their current
                // values.
                val inputsChanged = impl.changed(detailAction) or impl.changed(selectedRating) or impl.changed(selectedReview)
                var onConfirm = impl.rememberedValue()
                if (inputsChanged || onConfirm === empty) {
                    onConfirm = ActionLambda(detailAction, selectedRating, selectedReview, 19)
                    impl.updateRememberedValue(onConfirm)
                }
                ListPanel.button(
                    onConfirm as Function0<*>,
                    confirmModifier, false, null, null, null, null, null, null, ReviewEmptyState.content,
                    composer, 805306416, 508
                )
                // Closes the sheet column, the outermost node of this branch.
                impl.end(true)
                return Unit
            }
            else -> {
                // Rating sheet used for every caseIndex not matched above. It shows a header row
                // with a title, a rating bar bound to the IntValueState in firstCapture, the
                // message String from secondCapture, a divider and a submit button built around
                // the MessageDetailAction in thirdCapture.
                val scope = scopeArg as ModalBottomSheetScope
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x51) == 16 && (composer as ComposerImpl).isSkipping()) {
                    composer.skipToGroupEnd()
                    return Unit
                }
                val modifier = ModifierCompanion.instance
                val sheetPadding = androidx.compose.foundation.layout.a_2.l(
                    modifier, 0.0f, 0.0f, 0.0f, DefaultColor.sheetBottomPadding, 7
                )
                val sheetPolicy = ColumnMeasurePolicies.columnMeasurePolicy(ArrangementSpec.spacedBy(4f), Alignment.start, composer, 6)
                val impl = composer as ComposerImpl
                val sheetKeyHash = impl.compoundKeyHash
                val sheetLocals = impl.currentCompositionLocalMap()
                val sheetModifier = ModifierFactory.materialize(composer, sheetPadding)
                val nodeFactory = ComposeNodeCallbacks.nodeFactory
                impl.startReusableNode()
                if (impl.inserting) impl.createNode(nodeFactory) else impl.useNode()
                val setMeasurePolicy = ComposeNodeCallbacks.setMeasurePolicy
                ComposeHelpers.set(composer, sheetPolicy, setMeasurePolicy)
                val setCompositionLocals = ComposeNodeCallbacks.setCompositionLocals
                ComposeHelpers.set(composer, sheetLocals, setCompositionLocals)
                val setCompositeKeyHash = ComposeNodeCallbacks.setCompositeKeyHash
                if (impl.inserting || impl.rememberedValue() != sheetKeyHash) {
                    CommonHelpers.updateCompositeKeyHash(sheetKeyHash, impl, sheetKeyHash, setCompositeKeyHash)
                }
                val setModifier = ComposeNodeCallbacks.setModifier
                ComposeHelpers.set(composer, sheetModifier, setModifier)
                val headerPadding = androidx.compose.foundation.layout.a_2.h(modifier, 12f)
                val headerPolicy = RowMeasurePolicies.rowMeasurePolicy(ArrangementSpec.spacedBy(8f), Alignment.top, composer, 6)
                val headerKeyHash = impl.compoundKeyHash
                val headerLocals = impl.currentCompositionLocalMap()
                val headerModifier = ModifierFactory.materialize(composer, headerPadding)
                impl.startReusableNode()
                if (impl.inserting) impl.createNode(nodeFactory) else impl.useNode()
                ComposeHelpers.set(composer, headerPolicy, setMeasurePolicy)
                ComposeHelpers.set(composer, headerLocals, setCompositionLocals)
                if (impl.inserting || impl.rememberedValue() != headerKeyHash) {
                    CommonHelpers.updateCompositeKeyHash(headerKeyHash, impl, headerKeyHash, setCompositeKeyHash)
                }
                ComposeHelpers.set(composer, headerModifier, setModifier)
                val titleModifier = RowScopeInstance.weight(modifier, 1.0f)
                val title = StringResources.stringResource(composer, 2132018413)
                val localTypography = TypographyLocals.localTypography
                val titleStyle = (impl.consume(localTypography) as TypographyStyles).bodyLarge
                val localColorScheme = LocalColor.current
                TextComposable.text(
                    title, titleModifier, (impl.consume(localColorScheme) as ColorScheme).primary,
                    0L, null, FontWeight.medium, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer,
                    196608, 0, 65496
                )
                // Closes the header row. The rating bar, message, divider and button that follow
                // are direct children of the sheet column.
                impl.end(true)
                val ratingModifier = androidx.compose.foundation.layout.c_2.c(modifier, 1.0f)
                val ratingState = firstCapture as IntValueState
                // The rating is read here for the bar. The check before the submit button reads
                // the state again instead of reusing this value.
                val rating = ratingState.getIntValue()
                val ratingChanged = impl.changed(ratingState)
                var onRatingChange = impl.rememberedValue()
                val empty = ComposeRemember.empty
                // The change callback, built from ratingState with case number 10, is remembered
                // against ratingState alone.
                if (ratingChanged || onRatingChange === empty) {
                    onRatingChange = io.sentry.okhttp.h_2(ratingState, 10)
                    impl.updateRememberedValue(onRatingChange)
                }
                RatingComponents.ratingBar(rating, 0, 384, composer, onRatingChange as Function1<*, *>, ratingModifier)
                val messageModifier = androidx.compose.foundation.layout.c_2.c(modifier, 1.0f)
                val messageStyle = (impl.consume(localTypography) as TypographyStyles).bodySmall
                val messageColor = (impl.consume(localColorScheme) as ColorScheme).primary
                val textAlign = TextAlign(3)
                val message = secondCapture as String
                TextComposable.text(
                    message, messageModifier, messageColor,
                    0L, null, null, null, 0L, null, textAlign, 0L, 0, false, 0, 0, null, messageStyle, composer, 48, 0, 65016
                )
                ListPanel.divider(null, 0.0f, DefaultColor.dividerColor, composer, 384, 3)
                val submitModifier = androidx.compose.foundation.layout.c_2.c(modifier, 1.0f)
                // hasRating is false for a rating of 0 or below and true from 1 up, so 0 gives
                // false and 3 gives true. It goes in the third argument of ListPanel.button, where
                // case 7 passes a constant false.
                val hasRating = ratingState.getIntValue() > 0
                val detailAction = thirdCapture as MessageDetailAction
                // changed(message) checks the captured String, so a different message produces a
                // new submit callback. ActionLambda case 20 receives the action, the message and
                // the state holder.
                val inputsChanged = impl.changed(detailAction) or impl.changed(ratingState) or impl.changed(message)
                var onSubmit = impl.rememberedValue()
                if (inputsChanged || onSubmit === empty) {
                    onSubmit = ActionLambda(detailAction, message, ratingState, 20)
                    impl.updateRememberedValue(onSubmit)
                }
                ListPanel.button(
                    onSubmit as Function0<*>,
                    submitModifier, hasRating, null, null, null, null, null, null, RatingEmptyState.content,
                    composer, 805306416, 504
                )
                // Closes the sheet column, the only node still open in this branch.
                impl.end(true)
                return Unit
            }
        }
    }

    /**
     * Chooses the branch invoke runs; it is set by a constructor and never changes.
     */
    val caseIndex: Int
    /**
     * Three captured values whose types depend on caseIndex, and each branch casts them itself.
     * For example, case 4 expects HomeUIState, PauseAction and ActionItem, while case 7 expects a
     * MessageDetailAction and two state holders.
     */
    val firstCapture: Any?
    val secondCapture: Any?
    val thirdCapture: Any?

    constructor(first: Any?, second: Any?, third: Any?, caseIndex: Int) {
        // Stores the branch number and the three captures in the order they are given.
        this.caseIndex = caseIndex
        this.firstCapture = first
        this.secondCapture = second
        this.thirdCapture = third
    }

    /**
     * Assigns the same four fields as the constructor above, taking caseIndex from the last
     * argument.
     */
    constructor(first: Any?, second: Any?, third: Any?, marker: Int, caseIndex: Int) {
        this.caseIndex = caseIndex
        this.firstCapture = first
        this.secondCapture = second
        this.thirdCapture = third
    }

    /**
     * Fixes caseIndex at 4, the branch that reads firstCapture as HomeUIState, secondCapture as
     * PauseAction and thirdCapture as ActionItem. The ActionItem arrives as the last parameter but
     * is stored as thirdCapture.
     */
    constructor(first: HomeUIState, second: PauseAction, index: Int, third: ActionItem) {
        this.caseIndex = 4
        this.firstCapture = first
        this.secondCapture = second
        this.thirdCapture = third
    }
}
