package app.scroll

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.logging.Logger
import com.google.android.material.button.MaterialButton
import com.google.android.material.datepicker.j_2
import com.google.android.material.datepicker.m
import com.google.android.material.datepicker.q_2
import com.google.android.material.datepicker.u_2
import io.reactivex.Observer
import java.util.Date
import java.util.Locale
import java.util.Calendar

class ScrollDispatchListener : RecyclerView.OnScrollListener {
    // 0: relays "next page" events to an observer, 1: keeps a month title in sync with a calendar list
    val mode: Int
    val source: Any?
    val owner: Any
    val target: Any

    constructor(layoutManager: RecyclerView.LayoutManager?,
                disposable: ScrollListenerDisposable,
                observer: Observer<in Unit>) : super() {
        mode = 0
        source = layoutManager
        owner = disposable
        target = observer
    }

    constructor(calendar: j_2, adapter: q_2, monthButton: MaterialButton) : super() {
        mode = 1
        target = calendar
        source = adapter
        owner = monthButton
    }

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        if (mode == 0) {
            val layoutManager = source as RecyclerView.LayoutManager?
            if (layoutManager != null && layoutManager is LinearLayoutManager
                && newState == RecyclerView.SCROLL_STATE_IDLE) {
                val childCount = layoutManager.childCount
                val itemCount = layoutManager.itemCount
                if (layoutManager.findFirstVisibleItemPosition() + childCount >= itemCount
                    && !(owner as ScrollListenerDisposable).isDisposed) {
                    Logger.debug("onScrollStateChanged relay next page")
                    @Suppress("UNCHECKED_CAST")
                    (target as Observer<in Unit>).onNext(Unit)
                }
            }
        } else {
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                recyclerView.announceForAccessibility((owner as MaterialButton).text)
            }
        }
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        if (mode == 0) {
            if (recyclerView.canScrollVertically(-1)) {
                recyclerView.canScrollVertically(1)
            }
            return
        }
        val calendarView = target as j_2
        val position = if (dx < 0) {
            (calendarView.m.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
        } else {
            (calendarView.m.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
        }
        val constraints = (source as q_2).d
        val calendar = u_2.b(constraints.a.a)
        calendar.add(Calendar.MONTH, position)
        calendarView.d = m(calendar)
        val calendar1 = u_2.b(constraints.a.a)
        calendar1.add(Calendar.MONTH, position)
        calendar1.set(Calendar.DAY_OF_MONTH, 1)
        val calendar2 = u_2.b(calendar1)
        calendar2.get(Calendar.MONTH)
        calendar2.get(Calendar.YEAR)
        calendar2.getMaximum(Calendar.DAY_OF_WEEK)
        calendar2.getActualMaximum(Calendar.DAY_OF_MONTH)
        calendar2.getTimeInMillis()
        val timeInMillis = calendar2.timeInMillis
        val title = u_2.a("yMMMM", Locale.getDefault()).format(Date(timeInMillis))
        (owner as MaterialButton).text = title
    }
}
