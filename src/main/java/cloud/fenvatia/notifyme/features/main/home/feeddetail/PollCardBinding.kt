package cloud.fenvatia.notifyme.features.main.home.feeddetail

import app.feed.rx.FeedDetailsViewModel
import app.feed.rx.FeedDetailsViewState
import app.navigation.NavigationLambda
import result.SuccessResult

/**
 * Binds the poll card of the shown notification (NavigationLambda 4, as FeedDetailsLambda 2 hands it the loaded
 * FeedViewState) each time the notification loads, so after a vote the card shows the results.
 */
fun FeedDetailsActivity.observePoll(viewModel: FeedDetailsViewModel) =
    viewModel.disposables.liveData.observe(this) { state ->
        val content = (state as? FeedDetailsViewState)?.content
        if (content is SuccessResult) NavigationLambda(4, this, content.data, null, null).invoke(content.data)
    }
