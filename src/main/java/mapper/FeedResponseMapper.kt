package mapper

import app.feed.mapper.FeedMapper
import cloud.fenvatia.database.feed.model.Feed
import cloud.fenvatia.notifyme.api.model.FeedResponse

/** A fetched notification as the feed table stores it (FeedMapper.toFeed). */
fun FeedResponse.toDataModel(): Feed = FeedMapper.toFeed(this)
