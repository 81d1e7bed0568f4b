/*
 * Reaches the code screen for a fresh e-mail and enters a code that cannot be the one sent. It
 * checks the error and that navigation stays on the code screen, then enters the sent code until
 * it is accepted.
 */
package cloud.fenvatia.presentation.auth.ui.register

import backend.BackendRule
import cloud.fenvatia.notifyme.R
import start.codeScreen
import start.destination
import start.enterCode
import start.enterCodeUntilAccepted
import start.texts
import start.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Sign-up with e-mail and password: the code the stand-in sent is checked on the code screen. */
@RunWith(RobolectricTestRunner::class)
class RegisterFragmentTest {
    @get:Rule
    val server = BackendRule()

    @Test
    fun wrongCodeShowsTheErrorAndTheRightOneGoesOnToTheAccountDetails() {
        val activity = codeScreen("new@example.com")
        assertTrue(texts(activity).toString(), texts(activity).containsAll(listOf("Verification code sent to", "new@example.com")))
        assertTrue("The code you entered is wrong" !in texts(activity))
        val code = server.backend.accounts.lastOtp("new@example.com")!!
        // This always differs from the sent code: a sent 1111 gets 2222, and any other code gets
        // 1111.
        enterCode(activity, if (code == "1111") "2222" else "1111")
        waitFor { "Error code was wrong" in texts(activity) && "The code you entered is wrong" in texts(activity) }
        // The wrong code must not move navigation off the code destination.
        assertEquals(R.id.navigation_otp, destination(activity))
        enterCodeUntilAccepted(activity) { server.backend.accounts.lastOtp("new@example.com")!! }
    }
}
