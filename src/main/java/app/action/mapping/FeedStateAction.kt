/*
 * An Rx Action that, on completion, posts a success ActionModel to the presenter's state LiveData.
 * The model carries the feed's like or bookmark value.
 */
package app.action.mapping

import androidx.lifecycle.i
import app.common.ActionData
import app.common.ActionModel
import app.feed.mapper.ActionType
import cloud.fenvatia.database.feed.model.Feed
import io.reactivex.functions.Action

internal class FeedStateAction(
  private val viewModel: FeedActionPresenter,
  private val feed: Feed,
  private val kind: Int,
) : Action {
  override fun run() {
    when (kind) {
      // Kind 0 reports LIKE and any other kind reports BOOKMARK. The flag is read from feed when
      // run executes, not when the action is built.
      0 -> viewModel.stateLiveData.i(ActionModel(ActionData(ActionType.LIKE, feed.like), "", true))
      else -> viewModel.stateLiveData.i(ActionModel(ActionData(ActionType.BOOKMARK, feed.isBookmark), "", true))
    }
  }
}
