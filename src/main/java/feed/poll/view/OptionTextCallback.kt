/*
 * Forwards each string it receives to the view state's navToPollImage.
 */
package feed.poll.view

import app.feed.ui2.FeedViewState

class OptionTextCallback(
    private val viewState: FeedViewState,
    private val mode: Int
) : (String) -> Unit {
    override fun invoke(text: String) {
        this.viewState.navToPollImage(text)
    }
}
