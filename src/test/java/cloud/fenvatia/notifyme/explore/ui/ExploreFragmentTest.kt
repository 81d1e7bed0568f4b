package cloud.fenvatia.notifyme.explore.ui

import android.os.Looper
import androidx.navigation.fragment.NavHostFragment
import app.place2.PlaceMeta
import backend.BackendRule
import cloud.fenvatia.notifyme.App
import cloud.fenvatia.notifyme.R
import cloud.fenvatia.notifyme.features.main.MainNavigationActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The explore tab of the main screen: a keyword search lists the stand-in's matching places, and only those. */
@RunWith(RobolectricTestRunner::class)
class ExploreFragmentTest {
    private val app get() = RuntimeEnvironment.getApplication() as App

    @get:Rule
    val server = BackendRule()

    @Test
    fun keywordSearchListsTheMatchingPlaces() {
        server.signIn()
        val activity = Robolectric.buildActivity(MainNavigationActivity::class.java).setup().get()
        activity.findViewById<android.view.View>(R.id.pageExplore).performClick()
        idle()
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val explore = host.childFragmentManager.primaryNavigationFragment as ExploreFragment
        explore.applySearch(null, -1, "bakery")
        idle()
        val names = explore.explorePlacesAdapter.snapshot().items.map { (it as PlaceMeta).name }
        assertEquals(listOf("Spree Bakery"), names)
    }

    private fun idle() = repeat(20) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(100) }
}
