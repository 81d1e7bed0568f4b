package cloud.fenvatia.notifyme.profile.events.ui

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.BackendRule
import cloud.fenvatia.notifyme.R
import cloud.fenvatia.notifyme.features.main.home.feeddetail.FeedDetailsActivity
import start.openProfileRow
import start.started
import start.waitFor
import start.waitForValue
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The events page, opened from the profile tab's events row: the stand-in's upcoming events of the followed places; a tap opens one. */
@RunWith(RobolectricTestRunner::class)
class EventsFragmentTest {
    @get:Rule val server = BackendRule()

    @Test
    fun eventsRowListsTheUpcomingEvents() {
        server.signIn()
        val main = openProfileRow(R.id.rowEvents)
        // Ann follows places 1 and 3: one event each, neither ended yet
        val rows = waitForValue {
            val list = main.findViewById<RecyclerView>(R.id.id_03b9)
            (0 until list.childCount).map { list.getChildAt(it) }.filter { it.findViewById<View?>(R.id.txtEventTitle) != null }
                .takeIf { it.size >= 2 }
        }
        assertEquals(mapOf("Morning yoga" to "Riverside Café", "Autumn concert" to "Harbor Fitness"), rows.associate { text(it, R.id.txtEventTitle) to text(it, R.id.txtPlace) })
        // A tap on an event opens its notification's details
        rows.first { text(it, R.id.txtEventTitle) == "Autumn concert" }.performClick()
        val details = started(FeedDetailsActivity::class.java)
        waitFor { details.binding.incNotificationMainNotification.tvDetailSubject.text.toString() == "Autumn concert" }
    }

    private fun text(row: View, id: Int) = row.findViewById<TextView>(id).text.toString()
}
