/*
 * An Rx Action that posts a success ActionModel to the presenter's state LiveData when run. Kind 0
 * gives type FLAG and any other kind gives RATE.
 */
package app.action.mapping

import androidx.lifecycle.i
import app.common.ActionData
import app.common.ActionModel
import app.feed.mapper.ActionType
import io.reactivex.functions.Action

internal class FlagRateAction(val viewModel: FeedActionPresenter, private val kind: Int) : Action {
  override fun run() {
    when (kind) {
      // No value accompanies the action type, the message is empty, and the flag is true.
      0 -> viewModel.stateLiveData.i(ActionModel(ActionData(ActionType.FLAG), "", true))
      else -> viewModel.stateLiveData.i(ActionModel(ActionData(ActionType.RATE), "", true))
    }
  }
}
