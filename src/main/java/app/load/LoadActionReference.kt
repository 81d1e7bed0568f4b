package app.load

import cloud.fenvatia.database.feed.model.Feed
import com.airbnb.lottie.LottieAnimationView

// A feed row's "more" action (R8's class for the reference FeedPresenter::onLoadAction): the row's progress view, its
// notification, and what to do with the notification once its place's state is loaded.
typealias LoadActionReference = (LottieAnimationView, Feed, (Feed) -> Unit) -> Unit
