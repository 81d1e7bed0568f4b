/*
 * Signs in, starts the main screen, fetches the first upcoming-feeds page through the app's own
 * NotificationApi and maps feed 7 into the event model, then navigates to the details page with
 * it. Clicking the first and then the second radio button is checked in two places: on the
 * backend, where the stored eventAction for that feed goes from 1 to 2, and in the buttons'
 * checked state.
 */
package cloud.fenvatia.notifyme.profile.events.ui

import android.widget.RadioButton
import android.widget.TextView
import androidx.core.os.bundleOf
import app.feed.notification.NotificationMapper
import app.notification3.EventEntityMapper
import backend.BackendRule
import cloud.fenvatia.notifyme.App
import cloud.fenvatia.notifyme.R
import cloud.fenvatia.notifyme.base.navigation.to.Main
import cloud.fenvatia.notifyme.features.main.MainNavigationActivity
import kotlinx.coroutines.runBlocking
import notify.remote.NotificationApi
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import start.fragments
import start.idle
import start.waitFor
import start.waitForValue

/** An upcoming event's details, opened on the main screen with the event as the events page fetches and stores it. */
@RunWith(RobolectricTestRunner::class)
class EventDetailsFragmentTest {
    @get:Rule val server = BackendRule()

    @Test
    fun answeringGoingReachesTheServerAndShowsOnTheScreen() {
        server.signIn()
        val main = Robolectric.buildActivity(MainNavigationActivity::class.java).setup().get()
        idle()
        val api = (RuntimeEnvironment.getApplication() as App).appComponent.notificationApiProvider.get() as NotificationApi
        // runBlocking waits on the suspending call, so the page is in hand before mapping.
        val page = runBlocking { api.getFeedsUpcoming(1, 10, null, null, null, null, null, null, null, null, null, 1) }
        // The feed is converted with the app's two mappers, entity first, so the bundle carries
        // the model that the details page reads under eventInfo; first throws if feed 7 is not on
        // this page.
        val event = EventEntityMapper().apply { entity = NotificationMapper.toNotifications(page.data).first { it.id == 7 } }.mapEntityToModel()
        main.navigateToPage(Main.Page.EventDetails(bundleOf("eventInfo" to event)))
        // The fragment is found by type among the main screen's fragments, and waitForValue
        // retries until its view exists.
        val screen = waitForValue { fragments(main.supportFragmentManager).filterIsInstance<EventDetailsFragment>().firstOrNull()?.view }
        val going = screen.findViewById<RadioButton>(R.id.button_first)
        assertEquals("Autumn concert", screen.findViewById<TextView>(R.id.actionLabel).text.toString())

        going.performClick()
        val account = server.backend.accounts.all.first()
        // waitFor polls because the click's request reaches the backend asynchronously; the feed
        // is looked up for the first account, the one that signed in.
        waitFor { server.backend.feeds.feedOf(account, 7)!!["eventAction"] == 1 } // PelnoLixAction.Going's api value
        assertTrue(going.isChecked)
        val maybe = screen.findViewById<RadioButton>(R.id.button_second)
        maybe.performClick()
        waitFor { server.backend.feeds.feedOf(account, 7)!!["eventAction"] == 2 }
        // Checks that the answers exclude each other: choosing the second unchecks the first.
        assertTrue(maybe.isChecked && !going.isChecked)
    }
}
