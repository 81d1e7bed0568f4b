/*
 * Covers two update sources. Play's in-app update is fed from FakeAppUpdateManager into
 * EntryCallbacks. The backend's versions list is fetched by the main screen's view model after
 * sign-in. The seed is edited before signIn and before the activity is built, so the fetch sees
 * the change. The version comparison is also checked on its own through
 * VersionsRepository.isLatest.
 */
package cloud.fenvatia.notifyme.features.entry

import android.content.Intent
import app.core.Event
import app.entry.EntryCallbacks
import app.version.VersionsRepository
import app.version.model.ActionPayload
import appupdate.AppUpdateInfo
import backend.BackendRule
import cloud.fenvatia.notifyme.App
import cloud.fenvatia.notifyme.features.main.MainNavigationActivity
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import start.idle
import start.waitForValue

/** App updates: Play's in-app update offered at the start, and the versions the backend publishes, checked by the main screen. */
@RunWith(RobolectricTestRunner::class)
class AppUpdateTest {
    @get:Rule
    val server = BackendRule()

    private val app get() = RuntimeEnvironment.getApplication() as App

    @Test
    fun anUpdateThatPlayOffersStartsItsUpdateFlowOnce() {
        val activity = Robolectric.buildActivity(EntryActivity::class.java).setup().get()
        val play = FakeAppUpdateManager(app) // the app-update library's own double of Play's update service
        // Marks an update with this version code as available.
        play.setUpdateAvailable(5150000)
        val info = AppUpdateInfo(play.appUpdateInfo.result)
        EntryCallbacks(activity, 0).invoke(info) // as the launcher's update check hands on Play's answer
        idle()
        // Starting the update flow shows up as an intent sender request recorded on the activity.
        val flow = shadowOf(activity).lastIntentSenderRequest
        assertNotNull(flow)
        // A second EntryCallbacks given the same info must not start another flow: the recorded
        // request stays the same object.
        EntryCallbacks(activity, 0).invoke(info)
        idle()
        assertSame(flow, shadowOf(activity).lastIntentSenderRequest)
    }

    @Test
    fun aNewerForcedVersionOfTheBackendReachesTheMainScreen() {
        // The first entry is the Android version; removing it elsewhere leaves only the iOS one.
        val android = server.backend.content.seed.getAsJsonArray("versions")[0].asJsonObject
        android.addProperty("version", "5.160.2")
        android.addProperty("isForceUpdate", true)
        server.signIn()
        val main = Robolectric.buildActivity(MainNavigationActivity::class.java, Intent(app, MainNavigationActivity::class.java)).setup().get()
        // The result arrives as an Event in the view model's unreadCount. peekContent reads it
        // without consuming it, and polling goes on until it holds an ActionPayload.
        val update = waitForValue { (main.viewModel?.unreadCount?.value as? Event<*>)?.peekContent() as? ActionPayload }
        // Version, forced and notify flags: the forced newer version must also be marked to
        // notify.
        assertEquals(Triple("5.160.2", true, true), Triple(update.version, update.forceUpdate, update.shouldNotify))
    }

    @Test
    fun aNewMajorVersionIsNewerThanTheCurrentOneWhateverItsMinor() {
        // Major 6 against 5 gives true, even though the first version's minor, 149, exceeds the
        // second's 0.
        assertTrue(VersionsRepository.isLatest("5.149.0", "6.0.0"))
    }

    @Test
    fun versionsWithoutAnAndroidOneAreAFailure() {
        server.backend.content.seed.getAsJsonArray("versions").remove(0) // only the iOS version is left
        server.signIn()
        val main = Robolectric.buildActivity(MainNavigationActivity::class.java, Intent(app, MainNavigationActivity::class.java)).setup().get()
        // runBlocking runs the suspending fetch on the test thread and returns its Result.
        val result = runBlocking { main.viewModel!!.versionsRepository.fetchAndroidVersion() }
        assertTrue(result.toString(), result.isFailure)
    }
}
