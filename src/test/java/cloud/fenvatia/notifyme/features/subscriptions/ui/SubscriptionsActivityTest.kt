package cloud.fenvatia.notifyme.features.subscriptions.ui

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import backend.BackendRule
import cloud.fenvatia.notifyme.App
import cloud.fenvatia.notifyme.R
import cloud.fenvatia.notifyme.features.main.MainNavigationActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import start.idle
import start.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The places a signed-in user subscribes to, opened from the profile tab's subscriptions row, and their search. */
@RunWith(RobolectricTestRunner::class)
class SubscriptionsActivityTest {
    private val app get() = RuntimeEnvironment.getApplication() as App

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
        val main = Robolectric.buildActivity(MainNavigationActivity::class.java).setup().get()
        idle()
        main.findViewById<BottomNavigationView>(R.id.btm_nav_main).selectedItemId = R.id.pageProfile
        waitFor { main.findViewById<View?>(R.id.rowSubscriptions) != null }
        main.findViewById<View>(R.id.rowSubscriptions).performClick()
        idle()
        val intent = shadowOf(main).nextStartedActivity ?: shadowOf(app).nextStartedActivity
        assertEquals(SubscriptionsActivity::class.java.name, intent.component!!.className)
        return Robolectric.buildActivity(SubscriptionsActivity::class.java, intent).setup().get()
    }

    /** The place names the list shows. */
    private fun names(screen: Activity): List<String> {
        val list = screen.findViewById<ViewGroup>(R.id.recyclerView_04f2)
        return (0 until list.childCount).mapNotNull { list.getChildAt(it).findViewById<TextView?>(R.id.id_0683)?.text?.toString() }
    }
}
