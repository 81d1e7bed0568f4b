/*
 * Draws small Compose pieces for a message filter, choosing one by the kind number: the filter's
 * date as text, a count of its priorities or categories as text with count-based semantics, or a
 * badge that wraps one of those counts. The badge branches build a new instance of this same class
 * with kind 1 or 3 and pass it as the badge content, so kind 2 wraps kind 1 and any kind outside 0
 * to 3 wraps kind 3. Each branch first checks whether the composer can skip. If it cannot, the
 * branch reads the filter, opens and closes groups or remembered values on ComposerImpl, and calls
 * TextComposable.text or BadgeComposable.badge. The filter is only read here and never changed.
 */
package app.badge

import r8.*
import androidx.compose.foundation.layout.a_2
import app.ui.actions2.BadgeComposable
import app.ui.actions2.ColorValue
import app.ui.actions2.LocalColor
import app.ui.actions2.TextComposable
import beaconNotiListInjector.ComposableLambda
import app.modifier.ModifierChain
import ui.ModifierCompanion
import citySelectionInjector.ComposeRemember
import citySelectionInjector.Composer
import citySelectionInjector.ComposerImpl
import dates.DateFormatting
import layout.ButtonScope
import htmlWebViewInjector.ConsumerAction
import message.MessageFilter
import modifiers.SemanticsModifiers
import resources.StringResources
import semantics.CountSemantics
import java.util.Calendar
import kotlin.jvm.internal.Lambda

/**
 * Called as a three-argument function: a receiver scope, the composer, and a changed-flags number.
 * Each branch casts the receiver to ButtonScope or ConsumerAction, so the caller must pass the
 * scope type that the kind expects, or the cast throws ClassCastException.
 */
class BadgeContentLambda(
    val state: MessageFilter,
    val kind: Int,
) : Lambda<Unit>(3), Function3<Any?, Any?, Any?, Unit> {

    override fun invoke(receiver: Any?, input: Any?, changedFlags: Any?) {
        val composer: Composer = input as Composer
        // changedFlags must be a Number, or this cast throws. Only its bits are used, in the skip
        // test of each branch.
        val flags = (changedFlags as Number).toInt()
        // kind picks the content: 0 date text, 1/3 count text, 2/else badged box around that count
        when (kind) {
            0 -> {
                @Suppress("UNUSED_VARIABLE") val scope: ButtonScope = receiver as ButtonScope

                // If the flags test passes and the composer reports that it is skipping, the body
                // is not run again and the earlier output stays in place.
                if ((flags and 0x51) == 16 && (composer as ComposerImpl).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val shownDate = state.date
                    val composerImpl = composer as ComposerImpl
                    composerImpl.startReplaceGroup(-2032948248)
                    // A null date gives null here, and the fallback below handles it. A date on
                    // today's calendar day shows the uppercased resource string. Any other date is
                    // formatted with a two-digit day, an abbreviated month name and a four-digit
                    // year.
                    var dateText: String? = if (shownDate == null) {
                        null
                    } else {
                        // Both calendars use the default time zone, and only year, month and day
                        // are compared. Two times on the same calendar day therefore count as the
                        // same day, whatever the hour.
                        val today = Calendar.getInstance()
                        val shownCalendar = Calendar.getInstance()
                        shownCalendar.time = shownDate
                        val sameDay = today[Calendar.YEAR] ==
                            shownCalendar[Calendar.YEAR] &&
                            today[Calendar.MONTH] ==
                            shownCalendar[Calendar.MONTH] &&
                            today[Calendar.DAY_OF_MONTH] ==
                            shownCalendar[Calendar.DAY_OF_MONTH]
                        if (sameDay) {
                            StringResources.stringResource(composerImpl, 2132017664).uppercase()
                        } else {
                            DateFormatting.format("dd MMM yyyy", shownDate)
                        }
                    }
                    // Each startReplaceGroup is paired with end(false) before the next group
                    // opens. If they did not pair, the group structure the composer tracks would
                    // be thrown off.
                    composerImpl.end(false)
                    composerImpl.startReplaceGroup(-2032948007)
                    // A missing date falls back to the same uppercased resource string used for
                    // today, so a filter with no date shows the same text as one dated today.
                    if (dateText == null) {
                        dateText = StringResources.stringResource(composerImpl, 2132017664).uppercase()
                    }
                    composerImpl.end(false)

                    TextComposable.text(
                        dateText,
                        null,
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
                        null,
                        composerImpl,
                        0,
                        0,
                        131070,
                    )
                }
            }
            1 -> {
                @Suppress("UNUSED_VARIABLE") val scope: ButtonScope = receiver as ButtonScope
                if ((flags and 0x51) == 16 && (composer as ComposerImpl).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The count is just the list size shown as a decimal string. For example,
                    // three priorities give "3".
                    val listSize = state.priorities.size
                    val sizeText = listSize.toString()
                    val modifier = ModifierCompanion.instance
                    val boxedSize: Any = listSize
                    val composerImpl = composer as ComposerImpl
                    // The CountSemantics object is stored in the composer's remembered slot. It is
                    // rebuilt only when the size differs from last time or when nothing is stored
                    // yet (the empty marker). Otherwise the stored object is reused.
                    val sizeChanged = composerImpl.changed(boxedSize)
                    var semanticsAction: Any? = composerImpl.rememberedValue()
                    if (sizeChanged || semanticsAction === ComposeRemember.empty) {
                        semanticsAction = CountSemantics(listSize, 8)
                        composerImpl.updateRememberedValue(semanticsAction)
                    }
                    // This unchecked cast treats the remembered value as a one-argument function
                    // returning Unit. The semantics modifier below needs that shape.
                    @Suppress("UNCHECKED_CAST")
                    val semanticsProperties = semanticsAction as (Any?) -> Unit
                    TextComposable.text(
                        sizeText,
                        SemanticsModifiers.semantics(modifier, false, semanticsProperties),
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
                        null,
                        composerImpl,
                        0,
                        0,
                        131068,
                    )
                }
            }
            2 -> {
                @Suppress("UNUSED_VARIABLE") val scope: ConsumerAction = receiver as ConsumerAction
                if ((flags and 0x51) == 16 && (composer as ComposerImpl).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The badge is drawn only when at least one priority exists. An empty list
                    // draws nothing in this branch.
                    if (state.priorities.isEmpty().not()) {
                        val badgeModifier: ModifierChain =
                            a_2.l(ModifierCompanion.instance, 0.0f, 0.0f, 12f, 0.0f, 11)
                        val colorLocal = LocalColor.scheme
                        BadgeComposable.badge(
                            badgeModifier,
                            ((composer as ComposerImpl).consume(colorLocal) as ColorValue).badgeColor,
                            0L,
                            ComposableLambda.composableLambda(-1534028048, composer, BadgeContentLambda(state, 1)),
                            composer,
                            3078,
                        )
                    }
                }
            }
            3 -> {
                @Suppress("UNUSED_VARIABLE") val scope: ButtonScope = receiver as ButtonScope
                if ((flags and 0x51) == 16 && (composer as ComposerImpl).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Same steps as kind 1, but it counts categories, and CountSemantics gets 9
                    // instead of 8 as its second argument.
                    val categorySize = state.categories.size
                    val sizeText = categorySize.toString()
                    val modifier = ModifierCompanion.instance
                    val boxedSize: Any = categorySize
                    val composerImpl = composer as ComposerImpl
                    val sizeChanged = composerImpl.changed(boxedSize)
                    var semanticsAction: Any? = composerImpl.rememberedValue()
                    // As with priorities, the semantics object is rebuilt only when the category
                    // count changes or no remembered value exists yet.
                    if (sizeChanged || semanticsAction === ComposeRemember.empty) {
                        semanticsAction = CountSemantics(categorySize, 9)
                        composerImpl.updateRememberedValue(semanticsAction)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val semanticsProperties = semanticsAction as (Any?) -> Unit
                    TextComposable.text(
                        sizeText,
                        SemanticsModifiers.semantics(modifier, false, semanticsProperties),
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
                        null,
                        composerImpl,
                        0,
                        0,
                        131068,
                    )
                }
            }
            else -> {
                @Suppress("UNUSED_VARIABLE") val scope: ConsumerAction = receiver as ConsumerAction
                if ((flags and 0x51) == 16 && (composer as ComposerImpl).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Same as kind 2, but driven by categories: an empty category list draws no
                    // badge.
                    if (state.categories.isEmpty().not()) {
                        val badgeModifier: ModifierChain =
                            a_2.l(ModifierCompanion.instance, 0.0f, 0.0f, 12f, 0.0f, 11)
                        val colorLocal = LocalColor.scheme
                        BadgeComposable.badge(
                            badgeModifier,
                            ((composer as ComposerImpl).consume(colorLocal) as ColorValue).badgeColor,
                            0L,
                            ComposableLambda.composableLambda(295178289, composer, BadgeContentLambda(state, 3)),
                            composer,
                            3078,
                        )
                    }
                }
            }
        }
    }
}
