/*
 * Drives the main screen end to end under Robolectric against BackendRule's server. Each test
 * signs in, opens MainNavigationActivity and waits for the home fragment's paged list. It then
 * taps rows, action sheets, dialogs and the filter and category screens, and checks both what the
 * screen shows and what the server recorded. Loading and network calls finish off the main thread,
 * so the helpers poll: they idle the main looper, test a condition and sleep 50 ms, up to 100
 * times (about five seconds). Rows are found by their visible text, dialogs by fragment type, and
 * started activities are built by hand from their intents.
 */
package app.feed.ui2

import app.feed4.FeedDestination
import cloud.fenvatia.notifyme.chat.room.ConversationRoomActivity
import android.os.Looper
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.provider.CalendarContract
import android.view.View
import android.view.ViewGroup
import android.widget.RadioGroup
import android.widget.RatingBar
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.feed.feedback.ActionViewHolder
import app.feed.feedback.MuteDialog
import app.feed.feedback.MuteSettingsSheet
import app.feed.feedback.RateDialog
import app.feed.feedback.ReportDialog
import app.feed.feedback.durationGroup
import app.feed.feedback.muteTypeGroup
import app.feed.mapper.ActionType
import app.feed.mapper.PromptItem
import app.prompt.InfoDialogFragment
import auth.AuthStore
import category.CategoriesViewState
import backend.BackendRule
import cloud.fenvatia.notifyme.App
import cloud.fenvatia.notifyme.R
import cloud.fenvatia.notifyme.base.navigation.to.FeedDetails
import cloud.fenvatia.notifyme.base.navigation.to.PollImage
import cloud.fenvatia.notifyme.features.main.MainNavigationActivity
import cloud.fenvatia.notifyme.features.main.home.feeddetail.FeedDetailsActivity
import cloud.fenvatia.notifyme.features.main.category.ui.CategoryActivity
import cloud.fenvatia.notifyme.features.tts.AudioViewTTS
import cloud.fenvatia.database.feed.model.Feed
import feed.ui.NotificationFeedItem
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import priorityfilter.PriorityFilterDialog
import ui.items.BeaconFirstItem
import java.time.LocalDateTime
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter

/** The home feed of a signed-in user, fetched from the backend stand-in as the main screen opens. */
@RunWith(RobolectricTestRunner::class)
class HomeFragmentTest {
    /**
     * A new server for each test, so follows, mutes and votes from one test don't carry into the
     * next.
     */
    @get:Rule
    val server = BackendRule()

    /**
     * Read from the server on each use; the tests treat this first account as the signed-in user
     * whose feeds and places they check.
     */
    private val ann get() = server.backend.accounts.all.first() // follows places 1 and 3, not 2

    @Test
    fun listsTheNotificationsOfTheFollowedPlacesOnly() {
        val activity = openHome()
        // Waits until the first page arrives, then compares the places it comes from.
        assertEquals(setOf(1, 3), feeds(activity) { it.isNotEmpty() }.map { it.placeId }.toSet())
        // Reads the adapter's first item, which would be the nearby header if a beacon
        // notification were listed.
        assertFalse(home(activity)!!.pageAdapter.items!!.first() is BeaconFirstItem) // no beacon notification: no nearby header
    }

    @Test
    fun theNextPageIsAppendedAtTheListsEnd() {
        followPlace2() // 14 notifications now: a page of 10, then 4
        val activity = openHome()
        // After the first load only one page of 10 is listed.
        assertEquals(10, feeds(activity) { it.isNotEmpty() }.size)
        home(activity)!!.viewModel!!.loadNextPage()
        // Waits until the appended page lands; the 4 remaining rows bring the count to 14.
        assertEquals(14, feeds(activity) { it.size > 10 }.size)
    }

    @Test
    fun aRowShowsItsNotificationsPlaceAndTitle() {
        // row scrolls the list until a row shows the title, then this collects every text on that
        // row.
        val texts = texts(row(openHome(), "New opening hours"))
        assertTrue(texts.toString(), "Riverside Café" in texts && "From Monday we are open from 8:00 to 20:00." in texts)
    }

    @Test
    fun likeAndBookmarkOnARowAreSentToTheServer() {
        val activity = openHome()
        // The two buttons in the row's button bar are taken as like and bookmark, which the assert
        // below checks on the server.
        row(activity, "New opening hours").findViewById<View>(R.id.inc_notification_buttons_asset).run {
            findViewById<View>(R.id.lottieView).performClick()
            findViewById<View>(R.id.id_02c6).performClick()
        }
        // A lambda, so each check reads the server's current copy of feed 1.
        val state = { server.backend.feeds.feedOf(ann, 1)!! }
        // Both flags must be true, so a single await can't do it; after 100 tries it falls through
        // and the assert shows the flags the server has.
        for (i in 0 until 100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (state()["like"] == true && state()["isBookmark"] == true) break
            Thread.sleep(50)
        }
        assertEquals(true to true, state()["like"] to state()["isBookmark"])
    }

    @Test
    fun muteAndHideFromARowsActionSheet() {
        val activity = openHome()
        // The mute item opens the mute dialog.
        tapInActionSheet(activity, ActionType.SELECT_VARIANTS)
        // A non-null binding means the dialog's view has been created.
        await { dialog<MuteDialog>(activity)?.binding }.run {
            durationGroup.getChildAt(2).performClick() // until turned back on
            muteTypeGroup.getChildAt(0).performClick() // all notifications
            subtitleView.performClick()
        }
        // takeIf turns false into null, so await keeps polling until the server marks the place
        // muted.
        await { server.backend.places.isMuted(ann, 1).takeIf { it } }
        // The sheet opens with the place as the server has it now: muted, so its mute item unmutes
        val items = tapInActionSheet(activity, ActionType.DELETE)
        // Finds the mute or unmute item, whichever the sheet lists, and checks that it is
        // dismissible.
        assertTrue(items.first { it.action == ActionType.SELECT_VARIANTS || it.action == ActionType.UNMUTE }.dismissible)
        // Confirms the hide in the info dialog.
        await { dialog<InfoDialogFragment>(activity)?.binding }.contentView.performClick()
        // feeds stops waiting once feed 1 is gone, and returns the last list it saw if it timed
        // out, so the outer check still fails.
        assertTrue(feeds(activity) { feeds -> feeds.none { it.id == 1 } }.none { it.id == 1 })
        assertEquals(true, server.backend.feeds.feedOf(ann, 1)!!["isHidden"])
    }

    @Test
    fun rateAndReportFromARowsActionSheet() {
        val activity = openHome()
        // Reads the nested map stored under key on the server's feed 1; the cast fails if that key
        // holds no map.
        val feed = { key: String -> server.backend.feeds.feedOf(ann, 1)!![key] as Map<*, *> }
        tapInActionSheet(activity, ActionType.RATE)
        await { dialog<RateDialog>(activity)?.binding }.run {
            (imageView as RatingBar).rating = 4f
            subtitleView.performClick() // sends the rating
        }
        // Polls until the server has stored a 4-star rating.
        await { feed("rate")["star"]?.takeIf { it == 4 } }
        // The snackbar shown once the rating is sent.
        awaitText(activity, R.string.snackbar_rate_label_title)
        tapInActionSheet(activity, ActionType.SEND)
        await { dialog<ReportDialog>(activity)?.binding }.run {
            (contentView as RadioGroup).getChildAt(1).performClick() // inappropriate content
            footerView.performClick() // sends the report
        }
        await { feed("report")["type"]?.takeIf { it == 2 } }
        awaitText(activity, R.string.snackbar_report_label_title)
    }

    @Test
    fun aReportDialogShownWhenTheScreenIsMadeAgainCloses() {
        server.signIn()
        val controller = Robolectric.buildActivity(MainNavigationActivity::class.java).setup()
        tapInActionSheet(controller.get(), ActionType.SEND)
        await { dialog<ReportDialog>(controller.get())?.binding }
        // recreate destroys and rebuilds the activity with its saved state, fragments included.
        controller.recreate() // as a rotation does
        shadowOf(Looper.getMainLooper()).idle()
        // The rebuilt activity has no ReportDialog, so that dialog isn't restored from saved
        // state.
        assertTrue(dialog<ReportDialog>(controller.get()) == null)
    }

    @Test
    fun turnThePlaceOffAndBackOnFromARowsActionSheet() {
        val activity = openHome()
        tapInActionSheet(activity, ActionType.TURN_OFF)
        // Waits until the server has the place turned off, then for the snackbar that confirms it.
        await { server.backend.places.isTurnedOff(ann, 1).takeIf { it } }
        awaitText(activity, R.string.snackbar_turnOff_message)
        // The sheet opens with the place as the server has it now: turned off, so its item turns it back on
        val items = tapInActionSheet(activity, ActionType.TURN_OFF)
        // The item that turns the place back on is persistent.
        assertTrue(items.first { it.action == ActionType.TURN_ON }.persistent)
        // Waits until the server shows the place on again, then for that snackbar.
        await { (!server.backend.places.isTurnedOff(ann, 1)).takeIf { it } }
        awaitText(activity, R.string.snackbar_turnOn_message)
    }

    @Test
    fun removeThePlaceFromARowsActionSheet() {
        val activity = openHome()
        tapInActionSheet(activity, ActionType.REMOVE_PLACE)
        // The confirmation is a platform dialog, not a fragment, so it is found as the latest
        // dialog shown.
        await { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.OkBtn) }.performClick() // confirms
        await { (!server.backend.places.isSubscribed(ann, 1)).takeIf { it } }
        // Waits until the list is non-empty and has dropped place 1, leaving only place 3.
        assertEquals(setOf(3), feeds(activity) { feeds -> feeds.isNotEmpty() && feeds.none { it.placeId == 1 } }.map { it.placeId }.toSet())
    }

    @Test
    fun playingARowsAudioSpeaksItsNotificationAndTellsTheServer() {
        // The single AudioViewTTS among the row's views.
        val audio = start.views(row(openHome(), "Autumn concert")).filterIsInstance<AudioViewTTS>().single()
        val speech = (server.backend.feeds.feedOf(ann, 7)!!["original"] as Map<*, *>)["audioUrl"] as String
        // Registers the audio URL with ShadowMediaPlayer and a 30 s duration; without it the
        // shadow player can't prepare that source.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(speech), ShadowMediaPlayer.MediaInfo(30_000, 0))
        audio.playPause.performClick()
        // Polls until the view's player is playing, then checks that it plays the notification's
        // audio URL.
        val player = await { audio.player?.player?.takeIf { it.isPlaying } }
        assertEquals(DataSource.toDataSource(speech), shadowOf(player).dataSource)
        // The server stores the audio status as the string "1".
        await { server.backend.feeds.feedOf(ann, 7)!!["audioStatus"]?.takeIf { it == "1" } } // started
    }

    @Test
    fun theCalendarButtonOfAnEventRowOpensTheCalendarWithTheEvent() {
        val activity = openHome()
        row(activity, "Autumn concert").findViewById<View>(R.id.inc_notification_buttons_asset).findViewById<View>(R.id.id_02c7).performClick()
        val event = server.backend.feeds.feedOf(ann, 7)!!
        // Waits for an intent of the calendar event MIME type.
        val intent = await { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.takeIf { it.type == "vnd.android.cursor.item/event" } }
        assertEquals("Autumn concert", intent.getStringExtra(CalendarContract.Events.TITLE))
        // The server's start and end strings are read as UTC in yyyy-MM-dd HH:mm:ss and turned
        // into epoch milliseconds, the form of the intent's extras; a missing extra reads as 0.
        assertEquals(listOf(event["startTime"], event["endTime"]).map { LocalDateTime.parse(it as String, DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")).toInstant(ZoneOffset.UTC).toEpochMilli() },
            listOf(intent.getLongExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, 0), intent.getLongExtra(CalendarContract.EXTRA_EVENT_END_TIME, 0)))
    }

    @Test
    fun theChatButtonOfARowOpensTheConversationOfItsNotification() {
        row(openHome(), "New opening hours").findViewById<View>(R.id.inc_notification_buttons_asset).findViewById<View>(R.id.id_02c8).performClick()
        // Waits until the started activity is the conversation screen.
        val started = await { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.takeIf { it.component?.className == ConversationRoomActivity::class.java.name } }
        // The destination carries the tapped row's notification, feed 1.
        assertEquals(1, started.getParcelableExtra<FeedDestination>("NOTIFYME_NAV_ACTION_KEY")!!.feed!!.id)
    }

    @Test
    fun aPollOptionPickedOnARowsPollCardOpensThePollsDetails() {
        followPlace2() // its poll: "Which day suits you for the workshop?"
        // The poll row is found by its option text.
        val card = row(openHome(), "Sunday").findViewById<ViewGroup>(R.id.poll_view)
        assertEquals(View.VISIBLE, card.visibility)
        assertTrue(texts(card).toString(), texts(card).containsAll(listOf("Which day suits you for the workshop?", "Saturday", "Sunday")))
        // The second option (index 1), Sunday.
        card.findViewById<ViewGroup>(R.id.tradeTextViewLayout).getChildAt(1).performClick()
        val started = await { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.takeIf { it.component?.className == FeedDetailsActivity::class.java.name } }
        // The details screen gets the poll's notification, feed 3.
        assertEquals(3, started.getParcelableExtra<FeedDetails>("NOTIFYME_NAV_ACTION_KEY")!!.feed.id)
    }

    @Test
    fun aPollIsVotedOnItsDetailsScreenWhoseCardOpensTheOptionsImageAndTheContext() {
        followPlace2()
        row(openHome(), "Sunday").findViewById<ViewGroup>(R.id.poll_view).findViewById<ViewGroup>(R.id.tradeTextViewLayout).getChildAt(1).performClick()
        // Robolectric doesn't start activities from intents, so the details screen is built from
        // the intent the tap produced.
        val details = Robolectric.buildActivity(FeedDetailsActivity::class.java, await { started(FeedDetailsActivity::class.java.name) }).setup().get()
        val card = details.binding.pollView
        val sunday = await { card.findViewById<RadioGroup>(R.id.radioGroup).getChildAt(1) }
        sunday.findViewById<View>(R.id.ivThumbnail).performClick()
        // The thumbnail of an option starts the image screen with that option's picture.
        val image = await { started("$poll.PollImageActivity") } // its option's picture
        assertEquals(PollImage("https://example.com/media/sunday.jpg"), image.getParcelableExtra<PollImage>("NOTIFYME_NAV_ACTION_KEY"))
        card.findViewById<View>(R.id.firstFrame).performClick()
        val context = await { started("$poll.PollAdditionalContextActivity") } // shows the poll's body
        @Suppress("UNCHECKED_CAST")
        val contextPage = Robolectric.buildActivity(Class.forName(context.component!!.className) as Class<FragmentActivity>, context).setup().get()
        assertEquals("Vote for the day of our next workshop.", contextPage.findViewById<TextView>(R.id.tv_additional_context).text.toString())
        // Picks Sunday, submits with the second frame, confirms the info dialog, then waits until
        // the server has option 32 voted.
        sunday.performClick()
        card.findViewById<View>(R.id.secondFrame).performClick()
        await { dialog<InfoDialogFragment>(details)?.binding }.contentView.performClick()
        await { server.backend.chats.votedOptions(ann).takeIf { it == setOf(32) } }
        // Waits until the first row shows 100%, so all votes counted are for Sunday.
        await { texts(card.findViewById(R.id.firstRow)).takeIf { "100%" in it } } // the results: all votes for Sunday
    }

    /**
     * Package prefix of the poll screens, matched by started.
     */
    private val poll = "cloud.fenvatia.notifyme.features.main.home.feeddetail.poll"

    /** The next activity started, once it is the one named [className]. */
    private fun started(className: String) =
        shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.takeIf { it.component?.className == className }

    @Test
    fun aPriorityPickedInTheFilterScreenNarrowsTheList() {
        val activity = openHome()
        val filter = openFilter(activity).get()
        withText(filter.window.decorView, filter.getString(R.string.filter_priorities)).performClick()
        // Waits until the priority sheet's list has laid out rows.
        val sheet = await { dialog<PriorityFilterDialog>(filter)?.view?.let { recycler(it) }?.takeIf { it.childCount > 0 } }
        // The row whose texts include the important label.
        val important = (0 until sheet.childCount).map { sheet.getChildAt(it) }.first { filter.getString(R.string.priority_important) in texts(it) }
        important.findViewById<View>(R.id.checkBox).performClick()
        // Applies the checked priorities, then hands the filter's result back to the home screen.
        dialog<PriorityFilterDialog>(filter)!!.requireView().findViewById<View>(R.id.secondButton).performClick() // applies the picked ones
        shadowOf(Looper.getMainLooper()).idle()
        confirmFilter(activity, filter)
        // Of the followed places' notifications only one is of priority 2 (important)
        assertEquals(listOf(7), feeds(activity) { it.isNotEmpty() && it.all { f -> f.level == 2 } }.map { it.id })
    }

    @Test
    fun aCategoryPickedInTheFilterScreenNarrowsTheList() {
        val activity = openHome()
        val filterScreen = openFilter(activity)
        val filter = filterScreen.get()
        // pickCafe leaves the filter screen paused with café checked on the categories screen.
        val categories = pickCafe(filterScreen)
        categories.findViewById<View>(R.id.firstButton).performClick() // confirms the checked categories
        // Hands the categories screen's result to the filter screen, which is then resumed as on
        // return.
        shadowOf(filter).receiveResult(categories.intent, shadowOf(categories).resultCode, shadowOf(categories).resultIntent)
        filterScreen.resume()
        shadowOf(Looper.getMainLooper()).idle()
        confirmFilter(activity, filter)
        // Of the followed places only Riverside Café (place 1) is a café
        assertEquals(setOf(1), feeds(activity) { it.isNotEmpty() && it.all { f -> f.placeId == 1 } }.map { it.placeId }.toSet())
    }

    @Test
    fun aDatePickedInTheFilterScreenListsWhatCameBeforeIt() {
        val activity = openHome()
        val filter = openFilter(activity).get()
        withText(filter.window.decorView, filter.getString(R.string.filter_all_categories)).performClick() // the date button, on today, opens the date picker
        shadowOf(Looper.getMainLooper()).idle()
        // DatePickerDialog months run 0 to 11, so the month is lowered by one: March (3) becomes
        // 2.
        val sixDaysAgo = LocalDateTime.now().minusDays(6)
        (ShadowDialog.getLatestDialog() as DatePickerDialog).run {
            updateDate(sixDaysAgo.year, sixDaysAgo.monthValue - 1, sixDaysAgo.dayOfMonth)
            getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        }
        shadowOf(Looper.getMainLooper()).idle()
        confirmFilter(activity, filter)
        // Of the followed places' notifications only these two are older than six days
        assertEquals(setOf(2, 102), feeds(activity) { it.isNotEmpty() && it.size <= 2 }.map { it.id }.toSet())
    }

    @Test
    fun clearOnTheCategoriesScreenUnchecksThePickedOnes() {
        val categories = pickCafe(openFilter(openHome()))
        // The second button clears the checked categories.
        categories.findViewById<View>(R.id.secondButton).performClick()
        // Waits until the view model has no enabled category left.
        await { categoryState(categories).categories.none { it.enabled }.takeIf { it } }
        assertFalse(categories.findViewById<View>(R.id.firstButton).isEnabled) // nothing left to confirm
    }

    /** Signs in and follows place 2 (the owner approves the request), whose notifications include a poll. */
    private fun followPlace2() {
        val token = server.signIn()
        // Calls the subscribe endpoint directly with the signed-in token and an empty POST body.
        val request = Request.Builder().url(server.backend.url + "places/2/subscribe").header("Authorization", "Bearer $token")
            .post(ByteArray(0).toRequestBody()).build()
        // The response body is closed so the connection is released; its status isn't checked.
        OkHttpClient().newCall(request).execute().close()
        // The owner approves the request, so place 2's notifications join the feed.
        server.backend.places.decideRequest(ann, 2, true)
    }

    /** Opens the categories screen from the filter screen, which it pauses, and checks the café category there. */
    private fun pickCafe(filterScreen: ActivityController<FragmentActivity>): CategoryActivity {
        val filter = filterScreen.get()
        withText(filter.window.decorView, filter.getString(R.string.filter_categories)).performClick()
        // The intent the filter screen started for a result.
        val picking = shadowOf(filter).nextStartedActivityForResult
        filterScreen.pause() // the categories screen comes to the front
        // The categories screen is built from that intent, so it gets the same extras the filter
        // screen passed.
        val categories = Robolectric.buildActivity(CategoryActivity::class.java, picking.intent).setup().get()
        val list = categories.findViewById<ViewGroup>(R.id.shimmerRecyclerViewExt)
        // Waits for the café row, then ticks its check view.
        await { (0 until list.childCount).map(list::getChildAt).firstOrNull { "Café" in texts(it) } }.findViewById<View>(R.id.id_0648).performClick()
        // Waits until the view model records a category as enabled.
        await { categoryState(categories).categories.firstOrNull { it.enabled } }
        return categories
    }

    /**
     * The categories view model's current state; the cast fails if it holds anything else.
     */
    private fun categoryState(categories: CategoryActivity) = categories.viewModel!!.stateRelay.liveData.value as CategoriesViewState

    /** Opens the filter screen from the home screen's menu, as the home screen starts it for a result. */
    private fun openFilter(activity: FragmentActivity): ActivityController<FragmentActivity> {
        // Waits for the first page so the home screen is ready before its menu is used.
        feeds(activity) { it.isNotEmpty() }
        // Clicks the menu item, which starts the filter screen for a result.
        shadowOf(activity).clickMenuItem(R.id.filter_action)
        val started = shadowOf(activity).nextStartedActivityForResult.intent
        @Suppress("UNCHECKED_CAST")
        return Robolectric.buildActivity(Class.forName(started.component!!.className) as Class<FragmentActivity>, started).setup()
            .also { shadowOf(Looper.getMainLooper()).idle() }
    }

    /** Confirms the filter screen and hands its result back to the home screen. */
    private fun confirmFilter(activity: FragmentActivity, filter: FragmentActivity) {
        filter.findViewById<View>(R.id.firstButton).performClick()
        // Lets the filter screen set its result before the home screen receives it.
        shadowOf(Looper.getMainLooper()).idle()
        shadowOf(activity).receiveResult(filter.intent, shadowOf(filter).resultCode, shadowOf(filter).resultIntent)
    }

    /**
     * Depth-first search for a TextView with exactly text; runCatching drops both the cast failure
     * on non-group leaves and first() failing on groups without a match, so it throws only if
     * nothing in view matches.
     */
    private fun withText(view: View, text: String): View =
        if (view is TextView && view.text.toString() == text) view
        else (view as ViewGroup).let { g -> (0 until g.childCount).mapNotNull { runCatching { withText(g.getChildAt(it), text) }.getOrNull() }.first() }

    /** Opens the action sheet of the "New opening hours" row and taps its [action] item; returns the sheet's items. */
    private fun tapInActionSheet(activity: FragmentActivity, action: ActionType): List<PromptItem> {
        // This button in the row's bar opens the action sheet.
        row(activity, "New opening hours").findViewById<View>(R.id.inc_notification_buttons_asset).findViewById<View>(R.id.id_02cd).performClick()
        val list = await { dialog<MuteSettingsSheet>(activity)?.view?.let { recycler(it) }?.takeIf { it.childCount > 0 } }
        // The adapter's full item list, read through the first holder, also covers items not yet
        // laid out.
        val all = (list.getChildViewHolder(list.getChildAt(0)) as ActionViewHolder).adapter.items
        fun items() = (0 until list.childCount).map { (list.getChildViewHolder(list.getChildAt(it)) as ActionViewHolder) }
        // Only laid-out rows have holders, so the sheet is scrolled half its height at a time, at
        // most 10 times, until the wanted item shows.
        repeat(10) { if (items().none { all[it.adapterPosition].action == action }) list.scrollBy(0, list.height / 2) } // as a user scrolls the sheet
        // Taps the wanted item's title; first throws if it never came into view.
        items().first { all[it.adapterPosition].action == action }.titleText.performClick()
        return all
    }

    /**
     * Depth-first search for the first RecyclerView under view, or null.
     */
    private fun recycler(view: View): RecyclerView? =
        view as? RecyclerView ?: (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { recycler(g.getChildAt(it)) } }

    private inline fun <reified T : Fragment> dialog(activity: FragmentActivity) =
        activity.supportFragmentManager.fragments.filterIsInstance<T>().lastOrNull { !it.isRemoving }

    /**
     * Polls get up to 100 times, 50 ms apart (about five seconds), and throws "timed out" if it
     * stays null.
     */
    private fun <T : Any> await(get: () -> T?): T {
        for (i in 0 until 100) {
            shadowOf(Looper.getMainLooper()).idle()
            get()?.let { return it }
            Thread.sleep(50)
        }
        error("timed out")
    }

    /** Waits until the screen shows the string [res] (the snackbar of a done action). */
    private fun awaitText(activity: FragmentActivity, res: Int) =
        await { activity.getString(res).takeIf { it in texts(activity.window.decorView) } }

    /** The list's row that shows [title], once the list has drawn it, scrolled to as a user does. */
    private fun row(activity: FragmentActivity, title: String): View {
        // Waits for the first page so there are rows to search.
        feeds(activity) { it.isNotEmpty() }
        for (i in 0 until 100) {
            shadowOf(Looper.getMainLooper()).idle()
            // The list is looked up again on each try, since the fragment's view can be recreated.
            val list = home(activity)?.view?.findViewById<RecyclerView>(R.id.shimmerView)
            list?.let { (0 until it.childCount).map(it::getChildAt) }?.firstOrNull { title in texts(it) }?.let { return it }
            // Scrolls half a screen between tries, so rows further down get laid out.
            list?.scrollBy(0, list.height / 2)
            Thread.sleep(50)
        }
        error("no row shows $title")
    }

    /**
     * Every TextView text under view, depth first; other leaves add nothing.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun openHome(): FragmentActivity {
        // Signs in only when no one is logged in, as after followPlace2.
        if (!AuthStore(RuntimeEnvironment.getApplication() as App).isLoggedIn()) server.signIn()
        return Robolectric.buildActivity(MainNavigationActivity::class.java).setup().get()
    }

    /**
     * Returns the last list read even if done never became true; callers then fail on their own
     * asserts.
     */
    private fun feeds(activity: FragmentActivity, done: (List<Feed>) -> Boolean): List<Feed> {
        var feeds = emptyList<Feed>()
        for (i in 0 until 100) {
            shadowOf(Looper.getMainLooper()).idle()
            // Only the notification rows, not headers or other items, as their feeds.
            feeds = home(activity)?.pageAdapter?.items.orEmpty().filterIsInstance<NotificationFeedItem>().map { it.feedViewState.feed }
            if (done(feeds)) break
            Thread.sleep(50)
        }
        return feeds
    }

    private fun home(activity: FragmentActivity): HomeFragment? {
        // Searches each fragment's child fragments too, since the home fragment may sit inside a
        // host fragment.
        fun find(fragments: List<Fragment>): HomeFragment? =
            fragments.firstNotNullOfOrNull { it as? HomeFragment ?: find(it.childFragmentManager.fragments) }
        return find(activity.supportFragmentManager.fragments)
    }
}
