/*
 * Recompose callback that calls one of the fragment's three screens again with the same
 * controller, passing on a flags value derived from stateIndex.
 */
package app.addchannel

import app.navigation.NavController
import citySelectionInjector.Composer
import citySelectionInjector.ComposeHelpers
import kotlin.Function2

internal class ScreenRecomposeLambda(
    private val fragment: AddChannelFragment,
    private val navController: NavController,
    private val stateIndex: Int,
    private val lambdaType: Int
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, recompositionState: Int) {
        // The lowest bit is set first, so a stateIndex of 72 becomes 73 before updateChangedFlags.
        val updatedState = ComposeHelpers.updateChangedFlags(stateIndex or 1)

        when (lambdaType) {
            // Here 0 is the add screen, whereas ComposeItemLambda uses 0 for the channel state
            // screen.
            0 -> fragment.addChannelScreen(navController, composer, updatedState)
            1 -> fragment.channelStateScreen(navController, composer, updatedState)
            else -> fragment.verifyChannelScreen(navController, composer, updatedState)
        }
    }

}
