package feedscreen

import app.action.mapping.FeedActionPresenter
import app.common.ActionModel
import io.reactivex.functions.Consumer

/**
 * The feed rows' place actions that succeeded (MultiLambda 15): kind 0 the place's notifications turned off, kind 1
 * turned on. The presenter's state goes back to the plain successful one.
 */
class FeedSuccessConsumer(private val presenter: FeedActionPresenter, private val kind: Int) : Consumer<Any?> {
    override fun accept(result: Any?) {
        presenter.stateLiveData.postValue(ActionModel(null, "", true))
    }
}
