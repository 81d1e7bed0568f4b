package feedscreen

import app.action.mapping.FeedActionPresenter

/**
 * The feed rows' place actions that failed (MultiLambda 15): kind 3 turning the place's notifications off, 4 on,
 * 5 removing the place. The presenter shows the error as it does its list's.
 */
class FeedErrorLambda(private val presenter: FeedActionPresenter, private val kind: Int) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        FeedActionPresenter.handleError(presenter, error)
    }
}
