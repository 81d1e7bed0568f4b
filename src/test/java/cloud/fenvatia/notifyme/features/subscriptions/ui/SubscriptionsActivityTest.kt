/*
 * Drives the subscriptions screen under Robolectric against the backend that BackendRule holds.
 * Each test signs in, opens the screen through subscriptions() and waits for the list to settle
 * before it acts. names() reads place names only from rows the RecyclerView has laid out, so every
 * check polls with waitFor until a load or refresh has reached the views. Results from other
 * screens come back in two ways: the category picker's result is handed over with receiveResult,
 * and a follow made on a separate details activity is seen through the shared backend.
 * firstRowsSheet opens the first row's sheet for the mute and turn-off tests.
 */
package cloud.fenvatia.notifyme.features.subscriptions.ui

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.RadioGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import app.feed.feedback.MuteSettingsSheet
import app.ui.binding.AlertStateBinding
import app.ui.binding.ProfileBaseBinding
import profile.ActionSheetFragment
import android.view.ViewGroup
import android.widget.TextView
import com.google.android.material.chip.Chip
import backend.BackendRule
import cloud.fenvatia.notifyme.R
import cloud.fenvatia.notifyme.base.navigation.to.PlaceDetails
import cloud.fenvatia.notifyme.placedetails.ui.PlaceDetailsActivity
import cloud.fenvatia.notifyme.features.main.category.ui.CategoryActivity
import cloud.fenvatia.notifyme.features.subscriptions.ui.preferredchannel.PreferredChannelActivity
import start.click
import start.findList
import start.openProfileRow
import start.started
import start.viewTexts
import start.views
import start.waitFor
import start.waitForValue
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.RobolectricTestRunner

/** The places a signed-in user subscribes to, opened from the profile tab's subscriptions row, and their search. */
@RunWith(RobolectricTestRunner::class)
class SubscriptionsActivityTest {
    /**
     * Every test calls signIn on this rule before opening any screen, so the screen loads as that
     * account.
     */
    @get:Rule
    val server = BackendRule()

    @Test
    fun listShowsTheSubscribedPlacesAndSearchNarrowsIt() {
        server.signIn()
        val screen = subscriptions()
        // The whole list is compared, so the wait fails on a missing place and also on a different
        // order of the same three names.
        waitFor { names(screen) == listOf("Harbor Fitness", "Old Town Library", "Riverside Café") }
        // Typing the lowercase river still leaves Riverside Café, whose name starts with a capital
        // R, and filters out the other two places.
        screen.findViewById<TextView>(R.id.searchInput_0224).text = "river"
        waitFor { names(screen) == listOf("Riverside Café") }
    }

    @Test
    fun theCategoriesPickedFromTheFilterItemNarrowTheList() {
        server.signIn()
        val screen = subscriptions()
        // Only the count is checked here, because the first test already covers the exact names.
        waitFor { names(screen).size == 3 }
        // Robolectric records the start of the picker instead of launching it, so the intent is
        // taken from the shadow and CategoryActivity is built by hand with it.
        shadowOf(screen).clickMenuItem(R.id.filter_action)
        val picking = shadowOf(screen).nextStartedActivityForResult.intent
        val categories = Robolectric.buildActivity(CategoryActivity::class.java, picking).setup().get()
        val list = categories.findViewById<ViewGroup>(R.id.shimmerRecyclerViewExt)
        // Scans the picker's bound rows for the one whose texts include Café and clicks its
        // id_0648 view; waitForValue keeps polling until such a row exists.
        waitForValue { (0 until list.childCount).map(list::getChildAt).firstOrNull { "Café" in viewTexts(it) } }.findViewById<View>(R.id.id_0648).performClick()
        // The test clicks firstButton only after the button has turned enabled following the pick.
        waitFor { categories.findViewById<View>(R.id.firstButton).isEnabled }
        categories.findViewById<View>(R.id.firstButton).performClick()
        // Delivers the picker's result code and intent to the subscriptions screen under the
        // original request intent, as the framework would on return.
        shadowOf(screen).receiveResult(picking, shadowOf(categories).resultCode, shadowOf(categories).resultIntent)
        // With Café as the only picked category, only one of the three places is left.
        waitFor { names(screen) == listOf("Riverside Café") }
        // the picked category shows as a chip, whose close button drops it from the filter
        views(screen.window.decorView).filterIsInstance<Chip>().single { it.text == "Café" }.performCloseIconClick()
        // Closing the chip empties the filter, so all three places come back.
        waitFor { names(screen).size == 3 }
    }

    @Test
    fun aPlaceFollowedOnItsDetailsScreenJoinsTheList() {
        server.signIn()
        val screen = subscriptions()
        waitFor { names(screen).size == 3 }
        // Place 5 is not one of the three subscribed places, and it is passed under the same
        // navigation key that PlaceDetailsActivityTest uses.
        val details = Intent(screen, PlaceDetailsActivity::class.java).putExtra("NOTIFYME_NAV_ACTION_KEY", PlaceDetails(placeId = 5))
        Robolectric.buildActivity(PlaceDetailsActivity::class.java, details).setup().get().run {
            // Clicking before the button is both enabled and has a listener would do nothing, so
            // the test waits for both.
            waitFor { binding.placeHeader.subscribeButton.isEnabled && binding.placeHeader.subscribeButton.hasOnClickListeners() }
            binding.placeHeader.subscribeButton.performClick()
        }
        // The subscriptions screen stays open behind the details activity and must pick up the new
        // follow on its own; Spree Bakery is place 5 in PlaceDetailsActivityTest.
        waitFor { "Spree Bakery" in names(screen) }
    }

    @Test
    fun aRowsMoreButtonMutesThePlaceUntilTurnedBackOn() {
        server.signIn()
        // The cast gives access to supportFragmentManager, where the sheets are looked up.
        val screen = subscriptions() as AppCompatActivity
        click(firstRowsSheet(screen), screen.getString(R.string.prompt_heading_mute_feed))
        // singleOrNull keeps the wait going while there are no ActionSheetFragments or several of
        // them, and also while the binding is still null.
        waitForValue { screen.supportFragmentManager.fragments.filterIsInstance<ActionSheetFragment>().singleOrNull()?.binding as AlertStateBinding? }.run {
            ((imageView as RadioGroup).getChildAt(2) as View).performClick() // until turned back on
            (titleView as RadioGroup).getChildAt(0).performClick() // all notifications
            // subtitleView is clicked after both choices are made; the wait below then looks for
            // the mute on the backend.
            subtitleView.performClick()
        }
        // Place 3 is the first row, Harbor Fitness, and the check is made for the backend's first
        // account.
        waitFor { server.backend.places.isMuted(server.backend.accounts.all.first(), 3) }
    }

    @Test
    fun aRowsSheetTurnsThePlaceOffAndOpensItsPreferredChannel() {
        server.signIn()
        val screen = subscriptions() as AppCompatActivity
        click(firstRowsSheet(screen), screen.getString(R.string.prompt_heading_turn_off_suggestions))
        // The turn-off must reach the backend first; the next wait then checks that the screen
        // shows the permission_off text for it.
        waitFor { server.backend.places.isTurnedOff(server.backend.accounts.all.first(), 3) }
        waitFor { screen.getString(R.string.permission_off) in viewTexts(screen.window.decorView) }
        // The sheet is opened a second time, and firstRowsSheet first waits for the earlier sheet
        // to be gone.
        click(firstRowsSheet(screen), screen.getString(R.string.preferred_notification_channel))
        // If the extra were missing, the default of 0 would fail this check, so it proves that
        // place 3 was passed.
        assertEquals(3, started(PreferredChannelActivity::class.java).intent.getIntExtra("arg_place_id", 0))
    }

    /** The more button of the first row (Harbor Fitness, place 3) opens its sheet, whose list this gives. */
    private fun firstRowsSheet(screen: AppCompatActivity): ViewGroup {
        // Waits until Harbor Fitness is on top and no MuteSettingsSheet is left from an earlier
        // tap, so the sheet found below is the one this call opens.
        waitFor { names(screen).firstOrNull() == "Harbor Fitness" && screen.supportFragmentManager.fragments.none { it is MuteSettingsSheet } }
        val row = screen.findViewById<ViewGroup>(R.id.recyclerView_04f2).getChildAt(0)
        // editIcon is reached through the row's data binding; the !! fails the test if the row has
        // no binding.
        DataBindingUtil.getBinding<ProfileBaseBinding>(row)!!.editIcon.performClick()
        // Returns the sheet's list only once it has child views, so the caller can click an item
        // by its text at once.
        return waitForValue { screen.supportFragmentManager.fragments.filterIsInstance<MuteSettingsSheet>().singleOrNull()?.view?.let(::findList)?.takeIf { it.childCount > 0 } }
    }

    /** The profile tab's subscriptions row opens the screen. */
    private fun subscriptions(): Activity {
        // Clicking the profile row starts SubscriptionsActivity, which is then taken from the
        // recorded starts.
        openProfileRow(R.id.rowSubscriptions)
        return started(SubscriptionsActivity::class.java)
    }

    /** The place names the list shows. */
    private fun names(screen: Activity): List<String> {
        val list = screen.findViewById<ViewGroup>(R.id.recyclerView_04f2)
        // mapNotNull skips rows that have no id_0683 TextView instead of failing on them.
        return (0 until list.childCount).mapNotNull { list.getChildAt(it).findViewById<TextView?>(R.id.id_0683)?.text?.toString() }
    }
}
