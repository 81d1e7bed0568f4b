/*
 * Acts as one of two fragment callbacks, chosen by lambdaType: 0 removes a channel at a given
 * index, and any other value renders the fragment's Compose content. The content path remembers a
 * navigation controller, starts an effect that sends the setup arguments, and wraps ActionLambda
 * content in the app theme.
 */
package app.addchannel

import app.channels.model.ChannelModel
import app.channels.ui.RemoveChannel
import app.navigation.compose.rememberNavController
import app.ui.actions2.ActionLambda
import beaconNotiListInjector.composableLambda
import citySelectionInjector.Composer
import citySelectionInjector.LaunchedEffect
import theme.AppTheme2
import kotlin.Function2

internal class ComposeContentLambda(
    private val fragment: AddChannelFragment,
    private val lambdaType: Int
) : Function2<Any?, Any?, Unit> {

    override fun invoke(first: Any?, second: Any?) {
        when (lambdaType) {
            0 -> {
                // The arguments arrive untyped, so these casts throw unless the caller passes an
                // Int index and a ChannelModel.
                val index = first as Int
                val channel = second as ChannelModel
                fragment.vm.actionStore.send(RemoveChannel(index, channel))
            }
            else -> {
                // Example: flags 3 gives 3 and 0x0B = 3, which is not 2, so the content is emitted
                // even while the composer skips.
                val composer = first as Composer
                val flags = second as Int

                // Content is only emitted when the composer cannot skip this group
                if (flags and 0x0B != 0x02 || !composer.isSkipping) {
                    val navController = rememberNavController(composer = composer)

                    // The effect key is the constant Unit, so it does not change between
                    // recompositions.
                    LaunchedEffect(
                        composer,
                        Unit,
                        block = ArgumentsEventSender(fragment)
                    )
                    AppTheme2(content = composableLambda(
                        composer = composer,
                        key = -1406457807,
                        block = ActionLambda(
                            actionType = 8,
                            param1 = navController,
                            param2 = fragment
                        )
                    ), composer = composer, changed = 6)
                }
                else {
                    composer.skipToGroupEnd()
                }
            }
        }
    }
}
