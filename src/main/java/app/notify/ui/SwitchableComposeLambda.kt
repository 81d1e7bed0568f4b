/*
 * Calls back-navigation composables with the captured `content` callback. Variant 1 draws a
 * BackButton, and any other variant registers a BackHandler.
 */
package app.notify.ui

import app.backhandler.BackHandler
import app.compose.ComposeHelpers
import app.compose.Composer
import app.compose.ComposerImpl
import app.ui.base2.BackButton
import kotlin.Function0
import kotlin.Function2
import kotlin.jvm.internal.Lambda

class SwitchableComposeLambda(
    val flags: Int,
    val variant: Int,
    val content: Function0<Unit>
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        when (variant) {
            1 -> {
                val updatedFlags = ComposeHelpers.updateChangedFlags(flags or 1)
                BackButton.backButton(content, composer, updatedFlags)
            }
            else -> {
                // Unlike variant 1, the flags with the lowest bit set go to backHandler directly,
                // without updateChangedFlags.
                val updatedFlags = flags or 1
                BackHandler.backHandler(content, composer, updatedFlags)
            }
        }
    }
}
