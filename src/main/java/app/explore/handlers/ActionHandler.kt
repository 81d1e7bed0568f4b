package app.explore.handlers

import androidx.lifecycle.i
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import app.action.mapping.FeedActionPresenter
import app.addchannel.AddChannelFragment
import app.addchannel.NavigationCommands
import app.common.ActionData
import app.common.ActionModel
import app.feed.mapper.ActionType
import cloud.fenvatia.database.feed.model.Feed

// Several one-argument lambdas share this class; kind picks the body that runs:
// 6: the channel screens' navigation graph of AddChannelFragment ([a]) over the nav controller [b];
// 7: a feed's mute ([b]) went through: the presenter [a] tells the screen.
class ActionHandler(private val kind: Int, private val a: Any?, private val b: Any?) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (kind) {
            6 -> {
                val graph = p1 as NavGraphBuilder
                val fragment = a as AddChannelFragment
                val navController = b as NavHostController
                graph.composable(NavigationCommands.CHANNELS.value) { fragment.channelStateScreen(navController) }
                graph.composable(NavigationCommands.ADD_CHANNEL.value) { fragment.addChannelScreen(navController) }
                graph.composable(NavigationCommands.VERIFY.value) { fragment.verifyChannelScreen(navController) }
            }
            else -> {
                val feed = b as Feed
                (a as FeedActionPresenter).stateLiveData.i(ActionModel(ActionData(ActionType.MUTE, muteType = feed.muteType), "", true))
            }
        }
    }
}
