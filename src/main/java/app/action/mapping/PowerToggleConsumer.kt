/*
 * A Consumer that ignores the emitted value and posts a success ActionModel to the presenter's
 * state LiveData. Kind 0 gives TURN_OFF and any other kind gives TURN_ON.
 */
package app.action.mapping

import androidx.lifecycle.i
import app.common.ActionData
import app.common.ActionModel
import app.feed.mapper.ActionType
import io.reactivex.functions.Consumer

internal class PowerToggleConsumer(private val viewModel: FeedActionPresenter, private val kind: Int) : Consumer<Any> {
  override fun accept(t: Any) {
    when (kind) {
      // The value t is never read, so any emission type is accepted.
      0 -> viewModel.stateLiveData.i(ActionModel(ActionData(ActionType.TURN_OFF), "", true))
      else -> viewModel.stateLiveData.i(ActionModel(ActionData(ActionType.TURN_ON), "", true))
    }
  }
}
