/*
 * Drives the sign-in screen's Google, Facebook and Apple buttons, with the provider results put in
 * GoogleIdTokenFetcher.accounts, FacebookLogin.user or FirebaseAuth.users beforehand. A new Google
 * or Apple account must reach the main screen, with the backend account holding the provider's
 * name, e-mail and social entry. A Facebook user with no e-mail lands on the missing-information
 * page, gives an e-mail or a phone number, and confirms the code sent to it. A Google e-mail the
 * backend already holds is refused with no screen started. A linked account marked as not allowed
 * goes to the register destination.
 */
package cloud.fenvatia.presentation.auth.ui.sociallogin

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import app.featureflag.FeatureFlagManagerImpl
import auth.AuthStore
import backend.BackendRule
import cloud.fenvatia.notifyme.App
import cloud.fenvatia.notifyme.R
import cloud.fenvatia.notifyme.auth.AuthenActivity
import cloud.fenvatia.notifyme.fcm.PushNotificationService
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.ProviderUser
import com.hbb20.CountryCodePicker
import facebooklogin.FacebookLogin
import facebooklogin.FacebookUser
import cloud.fenvatia.notifyme.features.main.MainNavigationActivity
import googlecredential.GoogleAccount
import googlecredential.GoogleIdTokenFetcher
import start.destination
import start.enterCode
import start.idle
import start.node
import start.started
import start.steppedUntil
import start.texts
import start.views
import start.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import androidx.compose.ui.semantics.SemanticsProperties
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Sign-in with Google, Facebook and Apple on the social sign-in page: the app hands the provider's token to the backend
 * stand-in, which signs its account up; a Facebook user who shares no e-mail gives it, or a phone number, on the
 * missing-information page first.
 */
@RunWith(RobolectricTestRunner::class)
class SocialLoginTest {
    private val app get() = RuntimeEnvironment.getApplication() as App

    @get:Rule
    val server = BackendRule()

    @Test
    fun aNewGoogleAccountSignsUpAndOpensTheMainScreen() {
        val activity = signInWithGoogle(GoogleAccount("google-sub-7", "dan@example.com", "Dan", "Stone"))
        steppedUntil { shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals(MainNavigationActivity::class.java.name, shadowOf(activity).nextStartedActivity?.component?.className)
        // The stored token must resolve to an account, or the !! fails the test. The account's
        // social list must hold the entry 2:google-sub-7, built with the Google subject.
        val account = server.backend.accounts.byToken(AuthStore(app).getToken()!!)!!
        assertEquals("dan@example.com" to "Dan", account.email to account.firstName)
        assertTrue("2:google-sub-7" in account.social)
    }

    @Test
    fun theGoogleAccountOfATakenEmailIsRefused() {
        val activity = signInWithGoogle(GoogleAccount("google-sub-8", "ann@example.com", "Ann", "Other"))
        steppedUntil { "Incorrect account msg" in texts(activity) }
        assertTrue(texts(activity).toString(), "Incorrect account msg" in texts(activity))
        assertFalse(AuthStore(app).isLoggedIn())
        assertEquals(null, shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun aFacebookUserWithoutEmailGivesItConfirmsTheCodeAndOpensTheMainScreen() {
        val activity = missingInfoPage(FacebookUser("fb-9", null, "Eve", "Lind"))
        // the page asks for an e-mail or a phone number and labels its button
        val page = views(activity.findViewById<View>(R.id.etEmail).parent as View).filterIsInstance<TextView>().map { "${it.text}|${it.hint}" }
        assertTrue(page.toString(), page.containsAll(listOf(
            "${activity.getString(R.string.fb_missing_info_title)}|null", "|Enter your email", "|Enter your phone number", "Continue|null")))
        activity.findViewById<EditText>(R.id.etEmail).setText("eve@example.com")
        activity.findViewById<View>(R.id.tvContinue).performClick()
        val account = confirmCode(activity, "eve@example.com")
        assertEquals("eve@example.com" to "Eve", account.email to account.firstName)
        assertTrue("1:fb-9" in account.social)
    }

    @Test
    fun aFacebookUserWithoutEmailCanGiveAPhoneNumberInstead() {
        val activity = missingInfoPage(FacebookUser("fb-10", null, "Gus", "Hall"))
        // Germany's code 49 joined to the number 15123456789 gives the login +4915123456789, which
        // is read back below.
        activity.findViewById<CountryCodePicker>(R.id.ccpCode).setCountryForNameCode("DE")
        activity.findViewById<EditText>(R.id.etPhone).setText("15123456789")
        activity.findViewById<View>(R.id.tvContinue).performClick()
        val account = confirmCode(activity, "+4915123456789")
        assertEquals("+4915123456789" to "Gus", account.phone to account.firstName)
        assertTrue("1:fb-10" in account.social)
    }

    @Test
    fun aNewAppleUserSignsUpAndOpensTheMainScreen() {
        // The map is keyed by the provider id apple.com. The user's id, e-mail and names are what
        // the backend account must show afterwards.
        FirebaseAuth.users["apple.com"] = ProviderUser("apple-sub-3", "fay@example.com", "Fay", "Moss")
        val activity = signIn("Continue with Apple")
        steppedUntil { shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals(MainNavigationActivity::class.java.name, shadowOf(activity).nextStartedActivity?.component?.className)
        val account = server.backend.accounts.byToken(AuthStore(app).getToken()!!)!!
        assertEquals("fay@example.com" to "Fay", account.email to account.firstName)
        assertTrue("3:apple-sub-3" in account.social)
    }

    @Test
    fun aSocialAccountThatTheAlphaCheckRefusesGoesOnToTheRegisterPage() {
        server.backend.accounts.byLogin("ann@example.com")!!.apply { notAllowed = true; social += "2:google-sub-9" }
        (app.appComponent.featureFlagManagerProvider.get() as FeatureFlagManagerImpl).client!!.updateToggles(mapOf("boi_alpha_test" to true))
        val activity = signInWithGoogle(GoogleAccount("google-sub-9", "ann@example.com", "Ann", "Lee"))
        // Only the destination is checked: the refused account is sent to the register page inside
        // the same activity.
        waitFor { destination(activity) == R.id.navigation_register }
    }

    /** On the code screen that the missing-information page opened, enters the code sent to [login]: the new account. */
    private fun confirmCode(activity: Activity, login: String): backend.Account {
        // Waiting for the countdown text as well as the destination means the screen is drawn
        // before the code field is searched for.
        waitFor { destination(activity) == R.id.navigation_otp && texts(activity).any { it.startsWith("Resend code in") } }
        // the code screen sends a code again as it opens: the code is read again while the field doesn't hold it
        waitFor {
            val code = server.backend.accounts.lastOtp(login)
            val field = node(activity) { it.config.getOrNull(SemanticsProperties.EditableText) != null }
            // Enters the newest code only when the field does not already hold it, so a code sent
            // again replaces a stale one. A null code means none has been sent yet.
            if (code != null && field.config[SemanticsProperties.EditableText].text != code) enterCode(activity, code)
            AuthStore(app).isLoggedIn()
        }
        // The two screens are expected to have been started, in this order, before the account is
        // read.
        started(AuthenActivity::class.java)
        started(MainNavigationActivity::class.java)
        // The account is read through the token the sign-in stored, so it is the one the app
        // signed in.
        return server.backend.accounts.byToken(AuthStore(app).getToken()!!)!!
    }

    /** Signs in with Facebook as [user], who shares no e-mail: the missing-information page opens. */
    private fun missingInfoPage(user: FacebookUser): Activity {
        FacebookLogin.user = user
        val activity = signIn("Continue with Facebook")
        waitFor { destination(activity) == R.id.navigation_fb_missing_info }
        return activity
    }

    /** Opens the social sign-in page of the sign-in screen and taps its Google button, with [account] on the device. */
    private fun signInWithGoogle(account: GoogleAccount): Activity {
        // The accounts list is reached through the class, so it is emptied first and then holds
        // only [account].
        GoogleIdTokenFetcher.accounts.apply { clear() }.add(account)
        return signIn("Continue with Google")
    }

    /** Opens the social sign-in page of the sign-in screen and taps its [button]. */
    private fun signIn(button: String): Activity {
        Robolectric.setupService(PushNotificationService::class.java).onNewToken("device-token")
        val activity = Robolectric.buildActivity(AuthenActivity::class.java).setup().get()
        idle()
        // The button may not be composed yet when setup returns, so its label is waited for before
        // the node search.
        waitFor { button in texts(activity) }
        node(activity) { button in it.texts() && it.config.getOrNull(SemanticsActions.OnClick) != null }
            .config[SemanticsActions.OnClick].action!!()
        return activity
    }
}
