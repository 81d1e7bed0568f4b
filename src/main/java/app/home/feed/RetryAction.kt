/*
 * Retry callback that re-dispatches the place bookmarks load.
 */
package app.home.feed

class RetryAction(private val viewModel: PlaceBookmarksViewModel) : () -> Unit {
    override fun invoke() = viewModel.dispatchEvent()
}
