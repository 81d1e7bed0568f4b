/*
 * Calls one of two composables with the captured text, action, modifier and label, chosen by
 * `variant`. Variant 0 calls NavigationHelper.labeledEntry, and any other value calls a second
 * helper with the same arguments. The flags passed on are the captured `flags` with the lowest bit
 * set, run through updateChangedFlags.
 */
package app.notify.ui

import app.beacon.NavigationHelper
import app.compose.ComposeHelpers
import app.compose.Composer
import app.lambdas.ComposableLambda
import app.modifier.ModifierKeys
import kotlin.Function0
import kotlin.Function2
import kotlin.jvm.internal.Lambda

class ComposeContentLambda(
    val text: String,
    val content: Function0<Unit>,
    val modifier: ModifierKeys,
    val label: ComposableLambda,
    val flags: Int,
    val variant: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        when (variant) {
            0 -> {
                val updatedFlags = ComposeHelpers.updateChangedFlags(flags or 1)
                val action = content
                NavigationHelper.labeledEntry(text, action, modifier, label, composer, updatedFlags)
            }
            else -> {
                val updatedFlags = ComposeHelpers.updateChangedFlags(flags or 1)
                val action = content
                com.bumptech.glide.c_2.b(text, action, modifier, label, composer, updatedFlags)
            }
        }
    }
}
