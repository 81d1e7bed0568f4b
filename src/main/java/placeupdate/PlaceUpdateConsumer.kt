package placeupdate

import app.action.mapping.FeedActionPresenter
import cloud.fenvatia.database.feed.model.Feed
import io.reactivex.functions.Consumer

/** A place removed from the feed's row menu (MultiLambda 15, kind 1): the row goes, through the presenter's delete flow. */
class PlaceUpdateConsumer(private val presenter: FeedActionPresenter, private val feed: Feed, private val kind: Int) : Consumer<Any?> {
    override fun accept(result: Any?) {
        presenter.deleteClicks.onNext(feed)
    }
}
