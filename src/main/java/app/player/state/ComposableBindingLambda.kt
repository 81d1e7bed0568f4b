/*
 * A two-argument composable lambda that receives a composer and an int and re-invokes one of two
 * event-message functions with the stored message, event and callback. Variant 0 draws the
 * content, and any other variant draws the actions. The stored changed value always has its lowest
 * bit set before it is converted and passed on.
 */
package app.player.state

import app.items.ActionCallback
import app.time.TimeUtils
import citySelectionInjector.ComposeHelpers
import citySelectionInjector.Composer
import kotlin.jvm.internal.Lambda
import message.Message as Message2
import message.MessageEvent

/**
 * Restarts one of two event-message composables with the given composer.
 */
class ComposableBindingLambda(
    @JvmField val message: Message2,
    @JvmField val event: MessageEvent,
    @JvmField val callback: ActionCallback,
    @JvmField val changed: Int,
    @JvmField val variant: Int
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val variant = this.variant
        val composer = p1 as Composer
        (p2 as Number).toInt()
        when (variant) {
            0 -> {
                // The "or 1" sets the lowest bit before conversion, so a changed value of 6
                // becomes 7, while 7 stays 7.
                val flags = ComposeHelpers.updateChangedFlags(changed or 1)
                val event = this.event
                val callback = this.callback
                TimeUtils.eventMessageContent(message, event, callback, composer, flags)
                return Unit
            }
            else -> {
                // Any variant other than 0 reaches this branch.
                val flags = ComposeHelpers.updateChangedFlags(changed or 1)
                val event = this.event
                val callback = this.callback
                TimeUtils.eventMessageActions(message, event, callback, composer, flags)
                return Unit
            }
        }
    }
}
