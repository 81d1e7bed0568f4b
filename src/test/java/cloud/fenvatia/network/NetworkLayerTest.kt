package cloud.fenvatia.network

import android.app.Activity
import android.content.pm.ActivityInfo
import android.os.Looper
import android.view.ViewGroup
import android.widget.TextView
import auth.AuthStore
import auth.api.LoginApi
import backend.BackendRule
import cloud.fenvatia.component.auth.data.remote.model.login.LoginRequest
import cloud.fenvatia.notifyme.App
import cloud.fenvatia.notifyme.MaintenanceModeActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import profile.remote.ProfileApi

/** The network layer the jobs rest on, as the app's DI builds it in its MOCK environment against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class NetworkLayerTest {
    private val app get() = RuntimeEnvironment.getApplication() as App

    @get:Rule
    val server = BackendRule()
    /**
     * A getter, since the rule sets its lateinit backend only in before(), after this class is
     * constructed.
     */
    private val backend get() = server.backend

    /**
     * Creates a fresh ProfileApi from the DI-provided Retrofit on each call.
     */
    private fun profileApi() = app.appComponent.apiRetrofit.get().create(ProfileApi::class.java)

    @Test
    fun expiredAccessTokenIsRefreshedAndTheCallRetried() {
        val tokens = backend.accounts.tokens(backend.accounts.byLogin("ann@example.com")!!)
        AuthStore(app).saveTokens("expired", tokens["refreshToken"] as String)
        val response = runBlocking { profileApi().getProfileV11() }
        assertTrue(response.toString(), response is NetworkResponse.Success)
        // The refreshed token was saved back to AuthStore, not only used for the retry.
        assertNotEquals("expired", AuthStore(app).accessToken())
    }

    @Test
    fun maintenanceAnswerSendsTheAppToTheMaintenanceScreen() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        backend.maintenance = true
        runBlocking { repeat(3) { profileApi().getProfileV11() } }
        // Runs pending main-looper tasks before the recorded starts are read.
        shadowOf(Looper.getMainLooper()).idle()
        // Drains recorded start intents, first from the activity's shadow and then from the
        // application's, until both return null.
        val started = generateSequence { shadowOf(activity).nextStartedActivity ?: shadowOf(app).nextStartedActivity }.toList()
        assertEquals(List(3) { MaintenanceModeActivity::class.java.name }, started.map { it.component?.className })
        // Each answer navigates again: the screen's launch mode lets a repeat reuse the one shown, so one Back closes it.
        val info = app.packageManager.getActivityInfo(started.first().component!!, 0)
        assertEquals(ActivityInfo.LAUNCH_SINGLE_TOP, info.launchMode)
        val screen = Robolectric.buildActivity(MaintenanceModeActivity::class.java, started.first()).setup().get()
        assertTrue((screen.window.decorView.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as TextView).text
            .startsWith("NotifyMe is under maintenance"))
    }

    @Test
    fun errorBodyIsReadIntoApiError() {
        val loginApi = app.appComponent.authRetrofit.get().create(LoginApi::class.java)
        val response = runBlocking {
            loginApi.login(LoginRequest(username = "ann@example.com", password = "wrong", clientId = NetworkKeysProvider.clientId,
                clientSecret = NetworkKeysProvider.clientSecret, registrationId = "", language = "en"))
        }
        val error = response as NetworkResponse.ApiError
        assertEquals(401, error.code)
        assertEquals(600, error.body.details.code)
    }
}
