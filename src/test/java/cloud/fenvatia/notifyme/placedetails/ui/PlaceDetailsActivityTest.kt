/*
 * Opens PlaceDetailsActivity for a given place id and checks its header, its tabs and the
 * subscribe button against the backend. open() signs in and builds the activity, then idles the
 * main looper twenty times with short sleeps so background loads can post their results before any
 * check. A tab is chosen by setting viewPager.currentItem, and its fragment's binding is reached
 * through fields of the activity. Actions are checked on the backend through isSubscribed,
 * followsTopic, isMuted and isTurnedOff, polled with waitFor.
 */
package cloud.fenvatia.notifyme.placedetails.ui

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.feed.feedback.MuteSettingsSheet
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
import org.robolectric.shadows.ShadowDialog
import start.click
import start.findList
import start.viewTexts
import start.waitFor
import start.waitForValue

/** The details of a place, opened with its id: the header and the info tab show the stand-in's place. */
@RunWith(RobolectricTestRunner::class)
class PlaceDetailsActivityTest {
    private val app get() = RuntimeEnvironment.getApplication() as App
    /**
     * ann is the backend's first account, the one for which every follow, mute and turn-off check
     * here is made.
     */
    private val ann get() = server.backend.accounts.all.first()

    @get:Rule
    val server = BackendRule()

    @Test
    fun placeDetailsShowThePlace() {
        val activity = open(5)
        assertEquals("Spree Bakery", activity.binding.placeHeader.placeName.text.toString())
    }

    @Test
    fun infoTabShowsWhatThePlaceSaysAboutItself() {
        // titleText, contentView and logoImage hold the description, the phone number and the
        // website; the last two are cast to TextView so their text can be read.
        val info = open(5).detailsFragment.binding!!
        assertEquals("Bread and cakes by the river.", info.titleText.text.toString())
        assertEquals("+49 301234567", (info.contentView as TextView).text.toString())
        assertEquals("https://example.com/spree", (info.logoImage as TextView).text.toString())
    }

    @Test
    fun notificationsTabListsThePlacesNotifications() {
        val activity = open(1)
        activity.binding.viewPager.currentItem = 1
        // Loading page 1 is asynchronous; twenty idle passes 100 ms apart give it about two
        // seconds to bind.
        repeat(20) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(100) }
        val list = activity.eventCallbacks.binding!!.footerView as RecyclerView
        // Measuring and laying out by hand at 1080 by 20000 pixels gives the RecyclerView room to
        // create children for its items.
        list.measure(0, 0); list.layout(0, 0, 1080, 20000)
        // Walks the tree level by level: each step replaces the views with all their children and
        // stops at an empty level, so every nested TextView is collected.
        val texts = generateSequence(listOf<View>(list)) { views -> views.flatMap { v -> (v as? ViewGroup)?.let { g -> (0 until g.childCount).map(g::getChildAt) }.orEmpty() }.takeIf { it.isNotEmpty() } }
            .flatten().filterIsInstance<TextView>().map { it.text.toString() }.toList()
        // The failure message lists every text found, showing what was there when the check
        // failed.
        assertTrue(texts.toString(), "New opening hours" in texts)
    }

    @Test
    fun subscribeButtonFollowsAnUnfollowedPlace() {
        open(5).binding.placeHeader.subscribeButton.performClick()
        // Place 5 starts unfollowed, so a single tap subscribes.
        waitFor { server.backend.places.isSubscribed(ann, 5) }
    }

    @Test
    fun subscribeButtonAsksToJoinAndTappedAgainCancelsTheRequest() {
        // On place 2 the first tap turns the button to MEMBER, and the second tap asks for
        // confirmation and brings it back to JOIN.
        val button = open(2).binding.placeHeader.subscribeButton
        button.performClick()
        waitFor { button.isEnabled && "MEMBER" in viewTexts(button) }
        button.performClick()
        // Waits for the latest dialog whose texts include Confirm and takes its decor view so the
        // button can be clicked by text.
        val dialog = waitForValue { ShadowDialog.getLatestDialog()?.window?.decorView?.takeIf { "Confirm" in viewTexts(it) } }
        click(dialog, "Confirm")
        waitFor { button.isEnabled && "JOIN" in viewTexts(button) }
    }

    @Test
    fun topicsTabListsThePlacesTopicsAndFollowsOne() {
        val activity = open(1)
        activity.binding.viewPager.currentItem = 2
        // The list is laid out only after the adapter holds all three topics.
        val list = waitForValue { activity.placeDetailsTopicsFragment.binding!!.recyclerView.takeIf { it.adapter!!.itemCount == 3 } }
        list.measure(0, 0); list.layout(0, 0, 1080, 20000)
        assertTrue(viewTexts(list).containsAll(listOf("Daily specials", "Events")))
        val follow = list.findViewHolderForAdapterPosition(2)!!.itemView.findViewById<TextView>(R.id.follow)
        follow.performClick() // followed as the place's subscriber: now no longer
        waitFor { !server.backend.places.followsTopic(ann, 2) }
        follow.performClick()
        // Checking the Followed text as well shows that the row itself reflects the new follow,
        // not just the backend.
        waitFor { server.backend.places.followsTopic(ann, 2) && follow.text == "Followed" }
    }

    @Test
    fun followedPlacesSheetMutesAndTurnsOffAndOnItsNotifications() {
        val activity = open(1)
        // One sheet opens per tap, with the place as the server has it now
        fun choose(item: String) {
            // For a followed place, the subscribe button opens MuteSettingsSheet.
            activity.binding.placeHeader.subscribeButton.performClick()
            // singleOrNull keeps waiting while an old sheet is still attached next to the new one,
            // and childCount above zero means items are ready to click.
            click(waitForValue { activity.supportFragmentManager.fragments.filterIsInstance<MuteSettingsSheet>().singleOrNull()?.view?.let(::findList)?.takeIf { it.childCount > 0 } }, item)
        }
        choose("Prompt heading mute")
        waitFor { server.backend.places.isMuted(ann, 1) }
        choose("Prompt heading turn off suggestions")
        waitFor { server.backend.places.isTurnedOff(ann, 1) }
        // Reactivate is offered for the place that was just turned off, so this call depends on
        // the step before it.
        choose("Prompt heading reactivate suggestions")
        waitFor { !server.backend.places.isTurnedOff(ann, 1) }
    }

    private fun open(placeId: Int): PlaceDetailsActivity {
        server.signIn()
        val intent = Intent(app, PlaceDetailsActivity::class.java).putExtra("NOTIFYME_NAV_ACTION_KEY", PlaceDetails(placeId = placeId))
        val activity = Robolectric.buildActivity(PlaceDetailsActivity::class.java, intent).setup().get()
        // Twenty idle passes 100 ms apart give background work up to about two seconds to post
        // back to the main thread.
        repeat(20) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(100) }
        return activity
    }
}
