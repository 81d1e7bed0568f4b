/*
 * Navigation destination content that renders one of the fragment's three screens with the given
 * controller, picked by screenType: 0 channel state, 1 add, anything else verify.
 */
package app.addchannel

import app.navigation.NavEntry
import app.navigation.NavController
import citySelectionInjector.Composer
import kotlin.Function3

internal class ComposeItemLambda(
    private val fragment: AddChannelFragment,
    private val navController: NavController,
    private val screenType: Int
) : Function3<NavEntry, Composer, Int, Unit> {

    override fun invoke(entry: NavEntry, composer: Composer, changed: Int) {
        // Every screen gets this fixed value, whatever changed value the caller supplies.
        val changedFlags = 72

        when (screenType) {
            0 -> fragment.channelStateScreen(navController, composer, changedFlags)
            1 -> fragment.addChannelScreen(navController, composer, changedFlags)
            else -> fragment.verifyChannelScreen(navController, composer, changedFlags)
        }
    }
}
