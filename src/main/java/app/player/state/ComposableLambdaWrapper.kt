/*
 * A two-argument composable lambda that re-invokes one of two player-state functions with the
 * stored player and the given composer. Variant 0 calls the content function, and any other
 * variant calls the controls function. In both cases changed has its lowest bit set before it
 * passes through updateChangedFlags.
 */
package app.player.state

import app.time.TimeUtils
import citySelectionInjector.ComposeHelpers
import citySelectionInjector.Composer
import kotlin.jvm.internal.Lambda
import message.PlayerState

/**
 * Restarts one of two player-state composables with the given composer.
 */
class ComposableLambdaWrapper(
    @JvmField val player: PlayerState,
    @JvmField val changed: Int,
    @JvmField val variant: Int
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val variant = this.variant
        val composer = p1 as Composer
        (p2 as Number).toInt()
        when (variant) {
            0 -> {
                // A changed value of 4 becomes 5 here before conversion.
                val flags = ComposeHelpers.updateChangedFlags(changed or 1)
                TimeUtils.playerStateContent(player, composer, flags)
                return Unit
            }
            else -> {
                val flags = ComposeHelpers.updateChangedFlags(changed or 1)
                TimeUtils.playerStateControls(player, composer, flags)
                return Unit
            }
        }
    }
}
