package cloud.fenvatia.notifyme.placedetails.ui

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.BackendRule
import cloud.fenvatia.notifyme.App
import cloud.fenvatia.notifyme.R
import cloud.fenvatia.notifyme.base.navigation.to.PlaceDetails
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The details of a place, opened with its id: the header and the info tab show the stand-in's place. */
@RunWith(RobolectricTestRunner::class)
class PlaceDetailsActivityTest {
    private val app get() = RuntimeEnvironment.getApplication() as App

    @get:Rule
    val server = BackendRule()

    @Test
    fun placeDetailsShowThePlace() {
        val activity = open(5)
        assertEquals("Spree Bakery", activity.binding.placeHeader.placeName.text.toString())
    }

    @Test
    fun infoTabShowsWhatThePlaceSaysAboutItself() {
        val info = open(5).detailsFragment.binding!!
        assertEquals("Bread and cakes by the river.", info.titleText.text.toString())
        assertEquals("+49 301234567", (info.contentView as TextView).text.toString())
        assertEquals("https://example.com/spree", (info.logoImage as TextView).text.toString())
    }

    @Test
    fun notificationsTabListsThePlacesNotifications() {
        val activity = open(1)
        activity.binding.viewPager.currentItem = 1
        repeat(20) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(100) }
        val list = activity.eventCallbacks.binding!!.footerView as RecyclerView
        list.measure(0, 0); list.layout(0, 0, 1080, 20000)
        val texts = generateSequence(listOf<View>(list)) { views -> views.flatMap { v -> (v as? ViewGroup)?.let { g -> (0 until g.childCount).map(g::getChildAt) }.orEmpty() }.takeIf { it.isNotEmpty() } }
            .flatten().filterIsInstance<TextView>().map { it.text.toString() }.toList()
        assertTrue(texts.toString(), "New opening hours" in texts)
    }

    private fun open(placeId: Int): PlaceDetailsActivity {
        server.signIn()
        val intent = Intent(app, PlaceDetailsActivity::class.java).putExtra("NOTIFYME_NAV_ACTION_KEY", PlaceDetails(placeId = placeId))
        val activity = Robolectric.buildActivity(PlaceDetailsActivity::class.java, intent).setup().get()
        repeat(20) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(100) }
        return activity
    }
}
