package app.disposal

import app.pelnolix.ui.PelnoLixPresenter
import app.main.LiveDataLoader
import app.main.MainViewModel
import app.main.ObserverAdapter
import app.socket.SocketStatus
import app.ui.binding.SearchBarBinding
import app.util.SocketDisconnectHandler
import cloud.fenvatia.database.feed.model.Feed
import cloud.fenvatia.database.feed.model.event.PelnoLixAction
import cloud.fenvatia.notifyme.R
import cloud.fenvatia.notifyme.customview.list.SearchItemList
import cloud.fenvatia.notifyme.features.main.MainNavigationActivity
import com.google.android.material.textfield.TextInputEditText
import androidx.appcompat.widget.AppCompatImageView
import android.view.View

class DispatchLambda(val caseIndex: Int, val receiver: Any?, val argument: Any?) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (caseIndex) {
            15 -> {
                val e = p1 as PelnoLixAction
                val d = (receiver as PelnoLixPresenter).actionProcessor
                val feed = argument as Feed
                d.onNext(Pair(feed, e))
                return Unit
            }
            19 -> {
                val c = p1 as SocketStatus
                if (c == SocketStatus.DISCONNECTED && !(receiver as MainViewModel).socketState.isReconnecting()) {
                    val mainNavigationActivity = argument as MainNavigationActivity
                    SocketDisconnectHandler.handle(mainNavigationActivity)
                }
                return Unit
            }
            20 -> {
                val mainViewModel = p1 as MainViewModel
                val liveData = androidx.lifecycle.T_2<Any?>()
                He.L_2.o(androidx.lifecycle.q0_2.l(mainViewModel), null, null, LiveDataLoader(liveData, mainViewModel, null), 3)
                val text = argument as String
                val mainNavigationActivity = receiver as MainNavigationActivity
                val function1 = D.k_2(mainNavigationActivity, text, mainViewModel, 6)
                liveData.e(mainNavigationActivity, ObserverAdapter(0, function1))
                return Unit
            }
            22 -> {
                val p = p1 as String
                val searchItemList = receiver as SearchItemList
                val binding = searchItemList.binding
                if (!p.isBlank()) {
                    val tf = (binding.searchBar as SearchBarBinding).editText as TextInputEditText
                    tf.background = C1.c_2.getDrawable(tf.context, R.drawable.bg_edit_text_round_6_gray)
                    ((binding.searchBar as SearchBarBinding).clearButton as AppCompatImageView).visibility = View.VISIBLE
                } else {
                    val tf = (binding.searchBar as SearchBarBinding).editText as TextInputEditText
                    tf.background = C1.c_2.getDrawable(tf.context, R.drawable.bg_edit_text_round_6_ivory)
                    ((binding.searchBar as SearchBarBinding).clearButton as AppCompatImageView).visibility = View.GONE
                }
                (argument as (String) -> Unit).invoke(p)
                return Unit
            }
            25 -> {
                val d = p1 as I2.I_2
                (receiver as V6.c_2).z(d.b)
                (argument as V6.c_2).z(d.c)
                return Unit
            }
        }
        return Unit
    }
}
