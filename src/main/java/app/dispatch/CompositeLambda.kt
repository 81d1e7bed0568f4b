/*
 * Chooses, by an integer variant, among unrelated bodies that share one three-argument function
 * shape. Some bodies are Compose modifier factories: they take a modifier chain, a composer and a
 * changed-flags number, and return a modifier. Others emit composable content and return Unit. The
 * rest forward three plain values to an adapter, fragment or holder callback. The captured value
 * and the arguments are cast to the types the chosen branch expects, so each variant works only
 * when it is built with a matching captured value and called with matching arguments; any mismatch
 * throws ClassCastException. Variant 16 builds a variant 9 instance for its own modifier.
 */
package app.dispatch

import r8.*
import app.playback.ui.ActionInvoker
import android.app.Activity
import androidx.compose.ui.zIndex
import animation.ActionTargetHolder
import animation.AnimatedLabel
import app.disposal.AnimationDefaults
import app.disposal.AnimationSpecs
import app.disposal.SelectionState
import callbacks.ActionCallback
import app.player.state.ActionLambda
import cloud.fenvatia.database.feed.model.Media
import cloud.fenvatia.notifyme.base.navigation.to.PdfUrlType
import cloud.fenvatia.notifyme.base.navigation.to.ToPdfDetails
import app.placedetails.PlaceDetailsFragment3 as FollowListFragment
import app.placedetails.ViewModelLaunchLambda as FollowStateLambda
import app.placedetails.PlaceDetailsFragment2 as MediaListFragment
import feed.adapter.FeedAdapter
import font.FontWeight
import graphics.ColorInt
import actions.ActionTarget
import state.StateListener
import interactions.InteractionSources
import logging.Logger
import androidx.compose.foundation.layout.BoxScope
import material.BoxScopeLambda
import layout.ButtonScope
import material.ClickableLambda
import androidx.compose.foundation.layout.ColumnScope as DatePickerScope
import material.TabIndicator
import app.navigation.NavCommand
import androidx.lifecycle.k
import app.navigation.NavController
import app.navigation.NavEntry
import platform.ButtonPlaceholder
import platform.CompositionLocals
import platform.ItemDeleteCommand
import resources.StringResources as Strings
import runtime.ComposeRemember
import runtime.Composer
import runtime.ComposerImpl
import runtime.ObservableValue
import screens.ScreenHost
import shape.CornerShapes
import style.TextAlign as TextAlignment
import theme.AppTheme
import app.subscriptions.ui.TopicsAdapter
import ui.Alignments
import ui.BaseModifier
import app.modifier.ModifierChain
import ui.ModifierFactory
import androidx.compose.ui.unit.Dp
import widgets.DatePickerHost
import app.ui.actions2.DateRangeState
import androidx.compose.material3.TabPosition
import app.ui.actions2.TextComposable
import java.util.Locale
import kotlin.jvm.internal.Lambda

// Shared three-argument lambda: [variant] selects the body that runs, [captured] is the value it works on.
class CompositeLambda(
    @JvmField val captured: Any?,
    @JvmField val variant: Int,
) : Lambda<Any?>(3),
    Function3<Any?, Any?, Any?, Any?> {
    /**
     * Every branch casts its arguments to the types it expects. Even branches that ignore the
     * third argument still unbox it as a Number, so a non-numeric third argument fails in those
     * branches too.
     */
    override fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?,
    ): Any? {
        // Only variant 16 uses this base modifier, as the start of its indicator chain.
        val companion = BaseModifier.INSTANCE
        // This sentinel is what rememberedValue returns for an unfilled slot. Variants 1, 2 and 13
        // compare it by identity.
        val empty = ComposeRemember.Empty
        // Any variant without its own branch, such as 0, 4, 5 or 7, falls through to the else
        // branch.
        return when (variant) {
            // Remembers a ClickableLambda that wraps the captured function. It is rebuilt only
            // when the composer reports that the function changed or nothing is stored yet, so
            // recompositions reuse the same instance.
            1 -> {
                val modifier = p1 as ModifierChain
                val composer = p2 as ComposerImpl
                (p3 as Number).toInt()
                // The fixed group key ties this remembered slot to this call site. startGroup and
                // endGroup must stay paired on every path through the branch.
                composer.startGroup(-1608161351)
                val function = captured as Function1<*, *>
                val hit0 = composer.changed(function)
                var remembered = composer.rememberedValue()
                if (hit0 || remembered === empty) {
                    remembered = ClickableLambda(function)
                    composer.updateRememberedValue(remembered)
                }
                val factory = remembered as ClickableLambda
                composer.endGroup(false)
                factory
            }

            // Same remember pattern as variant 1, keyed on the captured BoxScope and producing a
            // BoxScopeLambda.
            2 -> {
                val modifier = p1 as ModifierChain
                val composer = p2 as ComposerImpl
                (p3 as Number).toInt()

                composer.startGroup(-1415685722)
                val scope = captured as BoxScope
                val hit0 = composer.changed(scope)
                var remembered = composer.rememberedValue()
                if (hit0 || remembered === empty) {
                    remembered = BoxScopeLambda(scope)
                    composer.updateRememberedValue(remembered)
                }
                val factory = remembered as BoxScopeLambda
                composer.endGroup(false)
                factory
            }

            // Renders the captured string resource id as text.
            3 -> {
                val buttonScope = p1 as ButtonScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()

                // Recomposition is skipped only when changed masked with 0x51 equals 16 and the
                // composer allows skipping. For example, changed = 16 gives 16 and may skip, while
                // changed = 17 gives 17 and always recomposes.
                if ((changed and 0x51) == 16 && (composer as ComposerImpl).skipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val text = Strings.stringResource(composer, (captured as Number).toInt())
                    // Uppercasing with Locale.ROOT applies locale-neutral case rules, so the label
                    // does not change with the device locale.
                    TextComposable.text(
                        text.uppercase(Locale.ROOT),
                        null,
                        ColorInt.light,
                        0L,
                        null,
                        FontWeight.EMPHASIZED,
                        AppTheme.fontFamily,
                        0L,
                        null,
                        TextAlignment(3),
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        composer,
                        1769856,
                        0,
                        130458,
                    )
                }
                Unit
            }



            // Forwards item, index and visibility to the adapter's listener in that order. When no
            // listener is set, the call does nothing.
            6 -> {
                val feedItem = p1 as Media?
                val index = (p2 as Number).toInt()
                val visible = p3 as Boolean
                val adapter = captured as FeedAdapter
                adapter.listener?.invoke(feedItem, index, visible)
                Unit
            }


            // Passes the boolean and the two ints, in argument order, to the adapter's
            // followClick.
            8 -> {
                (captured as TopicsAdapter).followClick
                    .invoke(
                        p1 as Boolean,
                        (p2 as Number).toInt(),
                        (p3 as Number).toInt(),
                    )
                Unit
            }

            // Builds a modifier that places the indicator under the captured TabPosition. The
            // width and left offset are each animated with a tween that uses the same settings and
            // the shared easing, so the indicator moves between tabs instead of jumping.
            9 -> {
                val modifier = p1 as ModifierChain
                val composer = p2 as ComposerImpl
                (p3 as Number).toInt()

                // Unlike variants 1 and 2, this branch opens a replace group. The group must be
                // closed before the chain is returned.
                composer.startReplaceGroup(-1541271084)
                val anchorInfo = captured as TabPosition
                val indicatorWidth = anchorInfo.width
                val easing = AnimationDefaults.easing
                val tabIndicatorWidth = AnimatedLabel.animate(
                    indicatorWidth,
                    AnimationSpecs.tween(250, 0, easing, 2),
                    null,
                    composer,
                    0,
                    12,
                )
                val offsetSpec = AnimationSpecs.tween<Dp>(250, 0, easing, 2)
                val tabIndicatorOffset = AnimatedLabel.animate(
                    anchorInfo.left,
                    offsetSpec,
                    null,
                    composer,
                    0,
                    12,
                )
                // From the inside out, the calls apply the fraction 1.0, bottom-start alignment,
                // the animated offset and then the animated width. Each animated value is read as
                // a Dp during this composition.
                val chain =
                    androidx.compose.foundation.layout.c_2.p(
                        androidx.compose.foundation.layout.a_2.f(
                            androidx.compose.foundation.layout.c_2.s(
                                androidx.compose.foundation.layout.c_2.c(modifier, 1.0f),
                                Alignments.bottomStart,
                                2,
                            ),
                            (tabIndicatorOffset.value as Dp).value,
                            0.0f,
                            2,
                        ),
                        (tabIndicatorWidth.value as Dp).value,
                    )
                composer.endGroup(false)
                chain
            }

            // A false visibility flag queues an ItemDeleteCommand for the index once the view
            // model is ready. Whatever the flag, the branch then opens PDF details for the item's
            // url and file name, but only if the fragment has a context and that context is an
            // Activity. A null item passes a null url and file name.
            10 -> {
                val feedItem = p1 as Media?
                val index = (p2 as Number).toInt()
                val visible = p3 as Boolean
                val fragment = captured as MediaListFragment

                if (!visible) {
                    fragment.whenViewModelReady(ItemDeleteCommand(index, 4))
                }

                val context = fragment.context
                if (context != null) {
                    val url = feedItem?.url
                    val type = PdfUrlType.URL
                    val fileName = feedItem?.fileName
                    if (context is Activity) {
                        ToPdfDetails(url, type, fileName).navigate(context)
                    }
                }

                Unit
            }

            // Logs the new follow state, then defers the update until the view model is ready.
            // FollowStateLambda receives the position, then the checked flag, then the item id, in
            // an order that differs from the incoming arguments.
            11 -> {
                val checked = p1 as Boolean
                val itemId = (p2 as Number).toInt()
                val position = (p3 as Number).toInt()
                val context = captured as FollowListFragment
                val adapter = context.adapter
                Logger.debug("Follow state is $checked")
                context.whenViewModelReady(
                    FollowStateLambda(
                        context,
                        position,
                        checked,
                        itemId,
                    ),
                )
                Unit
            }

            // Shows the date picker for the captured range state, using the same skip check as
            // variant 3.
            12 -> {
                val pickerScope = p1 as DatePickerScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x51) == 16 && (composer as ComposerImpl).skipping()) {
                    composer.skipToGroupEnd()
                } else {
                    DatePickerHost.show(
                        captured as DateRangeState,
                        null,
                        null,
                        null,
                        null,
                        false,
                        null,
                        composer,
                        0x30000,
                    )
                }
                Unit
            }

            // Makes the modifier clickable, using the ActionTarget read from the composition local
            // and an interaction source that persists across recompositions.
            13 -> {
                val modifier = p1 as ModifierChain
                val composer = p2 as ComposerImpl
                (p3 as Number).toInt()
                composer.startReplaceGroup(-225402721)
                val actionTarget =
                    composer.consume(
                        CompositionLocals.LocalActionTarget,
                    ) as ActionTarget
                // Any stored value other than the empty sentinel is reused as the interaction
                // source.
                val remembered = composer.rememberedValue()
                // The helper remembers a new source itself when none is stored yet.
                val interaction =
                    (if (remembered === empty) InteractionSources.rememberSource(composer) else remembered) as StateListener
                val clickable = androidx.compose.foundation.c_2.d(
                    modifier,
                    interaction,
                    ActionInvoker(actionTarget, 12),
                    ActionCallback(captured as ActionLambda, 18),
                    188,
                )
                composer.endGroup(false)
                clickable
            }

            // Packs the two nullable doubles and the nullable int into a Triple and hands it to
            // the captured holder. Null arguments stay null inside the triple, but a non-null
            // value of any other type fails its cast.
            14 -> {
                val chain = p1 as Double?
                val width = p2 as Double?
                val allowCompose = p3 as Int?
                val frame = Triple(chain, width, allowCompose)
                val record = captured as androidx.lifecycle.T_2<Triple<Double?, Double?, Int?>>
                record.k(frame)
                Unit
            }

            // The nav entry is ignored. The screen host is rendered with a NavCommand built from
            // the captured controller.
            15 -> {
                val item = p1 as NavEntry
                val composer = p2 as Composer
                (p3 as Number).toInt()
                ScreenHost.content(NavCommand(captured as NavController, 9), composer, 0)
                Unit
            }

            // Draws the indicator for the tab whose index is the captured observable's current
            // value; for example, a value of 2 selects tabPositions[2]. An index outside the list
            // throws IndexOutOfBoundsException.
            16 -> {
                val tabPositions = p1 as List<*>
                val composer = p2 as Composer
                (p3 as Number).toInt()

                val tabPositionCurrent =
                    tabPositions[((captured as ObservableValue).value as Number).toInt()] as TabPosition
                // The composed modifier delegates position and animated width to variant 9. The
                // rest of the chain adds corner shapes at 15 and 8 percent, the light color and a
                // z-index of -1, so the indicator is drawn beneath sibling content.
                TabIndicator.draw(
                    androidx.compose.foundation.a_2.b(
                        androidx.compose.foundation.layout.a_2.h(
                            com.bumptech.glide.d_2.h(
                                ModifierFactory.composed(
                                    companion,
                                    ButtonPlaceholder.EMPTY,
                                    CompositeLambda(tabPositionCurrent, 9),
                                ).then(androidx.compose.foundation.layout.c_2.c).zIndex(-1.0f),
                                CornerShapes.percent(15),
                            ),
                            2,
                        ),
                        ColorInt.light,
                        CornerShapes.percent(8),
                    ),
                    composer,
                    0,
                )
                Unit
            }

            else -> {
                // Opens and closes an empty group, then returns the captured SelectionState itself
                // rather than Unit.
                val state = p1 as ActionTargetHolder
                val composer = p2 as ComposerImpl
                (p3 as Number).toInt()
                composer.startGroup(438406499)
                composer.endGroup(false)
                captured as SelectionState
            }
        }
    }
}
