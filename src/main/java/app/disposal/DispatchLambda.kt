/*
 * Acts as one Function1 whose behavior is chosen by caseIndex: it either forwards an action with
 * its Feed to a presenter, or splits a list load state across two adapters.
 */
package app.disposal

import app.pelnolix.ui.PelnoLixPresenter
import app.ui.binding.SearchBarBinding
import cloud.fenvatia.database.feed.model.Feed
import cloud.fenvatia.database.feed.model.event.PelnoLixAction
import cloud.fenvatia.notifyme.R
import cloud.fenvatia.notifyme.customview.list.SearchItemList
import com.google.android.material.textfield.TextInputEditText
import androidx.appcompat.widget.AppCompatImageView
import android.view.View

class DispatchLambda(val caseIndex: Int, val receiver: Any?, val argument: Any?) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (caseIndex) {
            // Sends the Feed paired with the incoming action to the presenter's actionProcessor; a
            // receiver or argument of another type throws ClassCastException.
            15 -> {
                val e = p1 as PelnoLixAction
                val d = (receiver as PelnoLixPresenter).actionProcessor
                val feed = argument as Feed
                d.onNext(Pair(feed, e))
                return Unit
            }
            25 -> {
                // The receiver adapter takes the prepend state and the argument adapter the append
                // state.
                val d = p1 as paging.ListState
                (receiver as priorityfilter.PriorityFilterAdapter).setLoadState(d.prepend)
                (argument as priorityfilter.PriorityFilterAdapter).setLoadState(d.append)
                return Unit
            }
        }
        // Any other caseIndex, such as 0, does nothing.
        return Unit
    }
}
