package cloud.fenvatia.notifyme.features.subscriptions.ui

import android.app.Activity
import android.view.ViewGroup
import android.widget.TextView
import backend.BackendRule
import cloud.fenvatia.notifyme.R
import start.openProfileRow
import start.started
import start.waitFor
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The places a signed-in user subscribes to, opened from the profile tab's subscriptions row, and their search. */
@RunWith(RobolectricTestRunner::class)
class SubscriptionsActivityTest {
    @get:Rule
    val server = BackendRule()

    @Test
    fun listShowsTheSubscribedPlacesAndSearchNarrowsIt() {
        server.signIn()
        val screen = subscriptions()
        waitFor { names(screen) == listOf("Harbor Fitness", "Old Town Library", "Riverside Café") }
        screen.findViewById<TextView>(R.id.searchInput_0224).text = "river"
        waitFor { names(screen) == listOf("Riverside Café") }
    }

    /** The profile tab's subscriptions row opens the screen. */
    private fun subscriptions(): Activity {
        openProfileRow(R.id.rowSubscriptions)
        return started(SubscriptionsActivity::class.java)
    }

    /** The place names the list shows. */
    private fun names(screen: Activity): List<String> {
        val list = screen.findViewById<ViewGroup>(R.id.recyclerView_04f2)
        return (0 until list.childCount).mapNotNull { list.getChildAt(it).findViewById<TextView?>(R.id.id_0683)?.text?.toString() }
    }
}
