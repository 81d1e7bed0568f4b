package cloud.fenvatia.notifyme.placedetails.ui

import android.content.Intent
import android.os.Looper
import android.widget.TextView
import backend.BackendRule
import cloud.fenvatia.notifyme.App
import cloud.fenvatia.notifyme.R
import cloud.fenvatia.notifyme.base.navigation.to.PlaceDetails
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The details of a place, opened with its id: the header shows the stand-in's place. */
@RunWith(RobolectricTestRunner::class)
class PlaceDetailsActivityTest {
    private val app get() = RuntimeEnvironment.getApplication() as App

    @get:Rule
    val server = BackendRule()

    @Test
    fun placeDetailsShowThePlace() {
        server.signIn()
        val intent = Intent(app, PlaceDetailsActivity::class.java).putExtra("NOTIFYME_NAV_ACTION_KEY", PlaceDetails(placeId = 5))
        val activity = Robolectric.buildActivity(PlaceDetailsActivity::class.java, intent).setup().get()
        repeat(20) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(100) }
        assertEquals("Spree Bakery", activity.binding.placeHeader.placeName.text.toString())
    }
}
