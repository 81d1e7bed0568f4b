package app.feed.ui2

import app.common.ActionData as ActionModel
import app.common.ActionModel as ActionData
import app.action.mapping.FeedActionPresenter
import cloud.fenvatia.database.feed.model.Feed
import cloud.fenvatia.notifyme.features.main.home.ui.FeedPresenter
import app.feed.mapper.ActionType
import io.reactivex.functions.Consumer

class FeedActionConsumer(
    private val owner: Any,
    private val feed: Feed,
    private val mode: Int,
) : Consumer<Any?> {

    override fun accept(result: Any?) {
        when (mode) {
            // hand the result back to the feed presenter
            0 -> (owner as FeedPresenter).handleFeedResult(feed, result)
            // post an unmute action carrying the feed's mute type
            else -> (owner as FeedActionPresenter).actionMessage.value =
                ActionData(ActionModel(ActionType.UNMUTE, false, feed.muteType, 2), "", true)
        }
    }
}
