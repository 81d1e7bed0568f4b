/*
 * A no-argument callback that acts on one shared MutableValueState, chosen by `variant`. Most
 * cases write a fixed value: false, true, a ChannelDisplayState, a Pair or a copied record.
 * Variants 6, 7 and 8 instead return what they read: the result of a stored function, a list or a
 * Boolean. Every other case returns Unit. Variants 4 and 5, like any value above 24, fall to the
 * else branch and set true.
 */
package app.notify.ui

import app.badge.FilterCategories
import app.badge.FilterPriorities
import runtime.MutableValueState
import app.compose2.ChannelDisplayState
import app.weltatec.browser.BrowserScreenMetadata
import kotlin.Function0
import kotlin.Function1
import kotlin.jvm.internal.Lambda

class StateResetLambda(
    val state: MutableValueState,
    val variant: Int
) : Lambda<Any?>(0), Function0<Any?> {
    override fun invoke(): Any? {
        return when (variant) {
            // These four variants, and variant 17, all set the state to false.
            0, 1, 2, 3 -> {
                state.value = false
                Unit
            }
            // The state must hold a Function0, and its result is returned to the caller.
            6 -> {
                (state.value as Function0<Any?>).invoke()
            }
            7 -> {
                state.value as List<*>?
            }
            8 -> {
                state.value as Boolean
            }
            9 -> {
                // Replaces the record with a copy made from the current one. This differs from
                // variant 11 only in the Boolean argument.
                state.value = BrowserScreenMetadata.copy(
                    state.value as BrowserScreenMetadata,
                    null,
                    false,
                    null,
                    47
                )
                Unit
            }
            10 -> {
                // Like variant 9, but passes an empty string and a different final integer to
                // copy.
                state.value = BrowserScreenMetadata.copy(
                    state.value as BrowserScreenMetadata,
                    null,
                    false,
                    "",
                    31
                )
                Unit
            }
            11 -> {
                state.value = BrowserScreenMetadata.copy(
                    state.value as BrowserScreenMetadata,
                    null,
                    true,
                    null,
                    47
                )
                Unit
            }
            12 -> {
                // Flips the stored Boolean; the state must already hold a Boolean or the cast
                // throws.
                state.value = !(state.value as Boolean)
                Unit
            }
            13 -> {
                // The cast allows null, and when the state holds null nothing is invoked.
                val action = state.value as Function0<Unit>?
                action?.invoke()
                Unit
            }
            14 -> {
                state.value = Pair(false, null)
                Unit
            }
            15 -> {
                // The data-class copy empties only the category set and keeps the other fields;
                // variant 16 does the same for priorities.
                state.value = (state.value as FilterCategories).copy(categories = emptySet())
                Unit
            }
            16 -> {
                state.value = (state.value as FilterPriorities).copy(priorities = emptySet())
                Unit
            }
            17 -> {
                state.value = false
                Unit
            }
            18 -> {
                state.value = true
                Unit
            }
            19 -> {
                state.value = ChannelDisplayState.RATE
                Unit
            }
            20 -> {
                state.value = ChannelDisplayState.FLAG
                Unit
            }
            21 -> {
                state.value = ChannelDisplayState.MUTE
                Unit
            }
            22 -> {
                state.value = ChannelDisplayState.TURN_OFF
                Unit
            }
            23 -> {
                state.value = ChannelDisplayState.DELETE
                Unit
            }
            24 -> {
                state.value = true
                Unit
            }
            else -> {
                state.value = true
                Unit
            }
        }
    }
}
