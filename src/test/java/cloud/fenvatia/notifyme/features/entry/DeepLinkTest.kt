/*
 * Opens links as intents built by linkIntent and follows each hop by hand. launch builds and sets
 * up the activity an intent names, and next waits for the intent that activity or the app starts
 * next. reached chains these through the launcher and the main screen, and returns the destination
 * parcel under NOTIFYME_NAV_ACTION_KEY for comparison. The tests cover feed, invitation and
 * reset-password links for a signed-in user, an invitation opened while signed out, and a OneLink
 * reported through AppsFlyer's listener.
 */
package cloud.fenvatia.notifyme.features.entry

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Parcelable
import backend.BackendRule
import cloud.fenvatia.notifyme.App
import cloud.fenvatia.notifyme.base.navigation.to.FeedDetailsById
import cloud.fenvatia.notifyme.base.navigation.to.PlaceInvitation
import cloud.fenvatia.notifyme.base.navigation.to.ResetPassword
import cloud.fenvatia.notifyme.base.navigation.to.ToAuthThenPlaceDetailInvitation
import cloud.fenvatia.notifyme.auth.AuthenActivity
import deeplink.DeepLinkPlaceInvitation
import cloud.fenvatia.notifyme.features.main.MainNavigationActivity
import cloud.fenvatia.notifyme.features.main.home.feeddetail.FeedDetailsActivity
import cloud.fenvatia.notifyme.placedetails.ui.PlaceDetailsActivity
import cloud.fenvatia.presentation.auth.ui.resetpassword.ResetPasswordActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import start.idle
import start.linkIntent
import start.viewTexts
import start.waitFor
import start.waitForValue

/** Links the app is opened with, for a signed-in user: the launcher relays each link's destination through the main screen. */
@RunWith(RobolectricTestRunner::class)
class DeepLinkTest {
    @get:Rule
    val server = BackendRule()

    private val app get() = RuntimeEnvironment.getApplication() as App

    @Test
    fun eachLinkOpensTheScreenItNames() {
        server.signIn()
        // The feed id comes from the last path segment, 3.
        val feed = reached(open("https://links.example/feeds/3"), FeedDetailsActivity::class.java) as FeedDetailsById
        assertEquals(3, feed.feedId)
        val invitation = reached(open("https://links.example/invitations/riverside-welcome?referral=ann&type=phone"),
            PlaceDetailsActivity::class.java) as PlaceInvitation
        // The path gives the invitation code; referral=ann and type=phone become the referrer and
        // Type.PHONE.
        assertEquals(PlaceInvitation("riverside-welcome", "ann", PlaceInvitation.Type.PHONE), invitation)
        val reset = reached(open("https://links.example/reset-password?code=123456&username=ann%40example.com"),
            ResetPasswordActivity::class.java) as ResetPassword
        // The username's %40 arrives decoded as "@".
        assertEquals(ResetPassword("123456", "ann@example.com"), reset)
        // another path of the links' host is not the app's
        val other = Intent(Intent.ACTION_VIEW, Uri.parse("https://links.example/deeplink")).addCategory(Intent.CATEGORY_BROWSABLE)
        // No activity's filter takes this path, so the query returns nothing.
        assertTrue(app.packageManager.queryIntentActivities(other, 0).isEmpty())
    }

    @Test
    fun anInvitationLinkShowsThePlaceAndAcceptingItSubscribes() {
        server.signIn()
        val main = next(launch(open("https://links.example/invitations/library-friends?referral=bob")))
        // Launches the main screen, then the place details it starts.
        val header = (launch(next(launch(main))) as PlaceDetailsActivity).binding.placeHeader
        waitFor { header.placeName.text.toString() == "Old Town Library" }
        header.subscribeButton.performClick()
        // Place 4 is the library; the backend and the button must both show the subscription.
        waitFor { server.backend.places.isSubscribed(server.backend.accounts.all.first(), 4) && "SUBSCRIBED" in viewTexts(header.subscribeButton) }
    }

    @Test
    fun anInvitationLinkOpenedSignedOutGoesThroughSignInToThePlace() {
        // Signed out, the launcher sends the user to sign-in and carries the invitation as the
        // destination to reach afterwards.
        val auth = next(launch(open("https://links.example/invitations/library-friends?referral=bob")))
        assertEquals(AuthenActivity::class.java.name, auth.component?.className)
        val destination = auth.getParcelableExtra<ToAuthThenPlaceDetailInvitation>("NOTIFYME_NAV_ACTION_KEY")!!
        assertEquals(DeepLinkPlaceInvitation("library-friends", "bob"), destination.invitation)
    }

    @Test
    fun aOneLinkThatAppsFlyerReportsOpensItsDestination() {
        server.signIn()
        val main = launch(next(launch(Intent(app, EntryActivity::class.java))))
        // AppsFlyer hands the app-open attribution of a OneLink to the listener the app started it with
        app.onelinkInteractor.conversionListener.onAppOpenAttribution(
            mapOf("link" to "https://notifyme.onelink.me/x1y2", "af_dp" to "notifyme://open/feeds/5"))
        // The main screen starts the launcher again with the link's destination, which then relays
        // to feed 5 as af_dp names it.
        val entry = next(main)
        assertEquals(EntryActivity::class.java.name, entry.component?.className)
        assertEquals(5, (reached(entry, FeedDetailsActivity::class.java) as FeedDetailsById).feedId)
    }

    /**
     * Each link must resolve to the launcher.
     */
    private fun open(link: String) = linkIntent(link).also { assertEquals(EntryActivity::class.java.name, it.component!!.className) }

    /** Follows [intent] through the launcher and the main screen; the destination that reaches [screen]. */
    private fun reached(intent: Intent, screen: Class<out Activity>): Parcelable? {
        val main = next(launch(intent))
        assertEquals(MainNavigationActivity::class.java.name, main.component?.className)
        val target = next(launch(main))
        assertEquals(screen.name, target.component?.className)
        return target.getParcelableExtra("NOTIFYME_NAV_ACTION_KEY")
    }

    private fun launch(intent: Intent): Activity {
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        // Idles after setup so navigation the activity posts has run before the next intent is
        // read.
        return Robolectric.buildActivity(type, intent).setup().get().also { idle() }
    }

    /** The next activity started (a permission request, which names no activity, aside). */
    private fun next(activity: Activity): Intent = waitForValue {
        // Asks the activity first, then the app, for the next started intent, skipping any with no
        // component. The sequence ends when both return null, so firstOrNull gives null while
        // nothing is pending.
        generateSequence { shadowOf(activity).nextStartedActivity ?: shadowOf(app).nextStartedActivity }.firstOrNull { it.component != null }
    }
}
