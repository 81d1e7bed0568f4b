package app.reactive

import cloud.fenvatia.database.feed.model.Feed

// A beacon row's "more" action (R8's class for the reference FeedActionPresenter::onLoadAction): the notification, and
// what to do with it once its place's state is loaded.
typealias FlowableFunctionRef = (Feed, (Feed) -> Unit) -> Unit
