/*
 * Drives the explore tab of a Robolectric-built MainNavigationActivity against the backend that
 * BackendRule provides, and checks which places its list holds. Each test signs in and opens the
 * tab through openExplore. It then finds the shown page through currentPage, so the page under
 * test follows the navigation that the filter action and the city picker trigger. Place and city
 * names are read from adapter data, not from laid-out rows; only the subscribe test needs real
 * view holders. Loading finishes off the main thread, so the tests mix idle(), which drains the
 * looper and sleeps, with polling through waitFor and waitForValue.
 */
package cloud.fenvatia.notifyme.explore.ui

import android.Manifest
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.ui.places.PlaceViewHolder
import cloud.fenvatia.notifyme.explore.selectcity.ui.CitySelectionFragment
import cloud.fenvatia.presentation.explore.filter.FilterFragment
import androidx.navigation.fragment.NavHostFragment
import app.place2.PlaceMeta
import city.CityItem
import backend.BackendRule
import cloud.fenvatia.notifyme.App
import cloud.fenvatia.notifyme.R
import cloud.fenvatia.notifyme.features.main.MainNavigationActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * The explore tab of the main screen: a keyword search, a category chosen on the filter screen and a city picked on the
 * city screen each list the stand-in's matching places, and only those.
 */
@RunWith(RobolectricTestRunner::class)
class ExploreFragmentTest {
    /**
     * A getter, so each use reads the application Robolectric created for the running test.
     */
    private val app get() = RuntimeEnvironment.getApplication() as App

    /**
     * Supplies the backend for each test. openExplore signs in through it, and the subscribe test
     * reads its accounts and subscriptions directly.
     */
    @get:Rule
    val server = BackendRule()

    @Test
    fun keywordSearchListsTheMatchingPlaces() {
        val explore = currentPage(openExplore()) as ExploreFragment
        // Only the keyword is given, with null and -1 for the other two arguments. The list must
        // then hold the one matching place and nothing else.
        explore.applySearch(null, -1, "bakery")
        idle()
        assertEquals(listOf("Spree Bakery"), placeNames(explore))
    }

    @Test
    fun choosingACategoryNarrowsThePlaces() {
        val activity = openExplore()
        // The filter entry is clicked through the menu item's action view. The toolbar is found by
        // searching the whole decor view tree.
        toolbar(activity.window.decorView)!!.menu.findItem(R.id.menu_filter).actionView!!.performClick()
        idle()
        val filter = currentPage(activity) as FilterFragment
        val screen = filter.requireView() as ViewGroup
        // click returns false when no view shows the text, so a missing category label fails here
        // rather than later.
        assertTrue(click(screen, "Clinic"))
        idle()
        // The third child of the filter page's root applies the choice. After idle, the current
        // page is cast back to ExploreFragment.
        screen.getChildAt(2).performClick()
        idle()
        assertEquals(listOf("Green Valley Clinic"), placeNames(currentPage(activity) as ExploreFragment))
    }

    @Test
    fun theAlphabeticalOrderListsThePlacesByName() {
        val activity = openExplore()
        // Captures the default order once at least two places have loaded, since a single name
        // could not show a reordering.
        val newestFirst = start.waitForValue { placeNames(currentPage(activity) as ExploreFragment).takeIf { it.size > 1 } }
        toolbar(activity.window.decorView)!!.menu.findItem(R.id.menu_filter).actionView!!.performClick()
        idle()
        val screen = (currentPage(activity) as FilterFragment).requireView() as ViewGroup
        assertTrue(click(screen, "Alphabetical"))
        idle()
        screen.getChildAt(2).performClick()
        val byName = newestFirst.sortedBy { it.lowercase() }
        // Keeps the test meaningful: if the loaded order were already alphabetical, the wait below
        // would pass without any sort taking place.
        assertNotEquals(newestFirst, byName)
        start.waitFor { placeNames(currentPage(activity) as ExploreFragment) == byName }
    }

    @Test
    fun citiesNearTheDeviceComeFirstAndASearchedCityListsItsPlaces() {
        // The device is in Ho Chi Minh City
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        // The location is set before openExplore builds the activity, so the city list can be
        // ordered by it.
        shadowOf(app.getSystemService(LocationManager::class.java)).setLastKnownLocation(LocationManager.GPS_PROVIDER,
            Location(LocationManager.GPS_PROVIDER).apply { latitude = 10.77; longitude = 106.7 })
        val activity = openExplore()
        // Tapping the app bar's container opens the city selection page.
        activity.binding.appbarMain.binding.container.performClick()
        idle()
        val cities = currentPage(activity) as CitySelectionFragment
        // cityNames keeps only items with a positive id. The order here puts the device's city
        // before the two others.
        assertEquals(listOf("Thành phố Hồ Chí Minh", "Hà Nội", "Berlin"), cityNames(cities))
        (cities.dialogFragmentBaseBinding!!.contentView.searchInput as TextView).text = "ha"
        idle()
        // Typing "ha" keeps only "Hà Nội" and drops the other two names.
        assertEquals(listOf("Hà Nội"), cityNames(cities))
        // Picking a city returns to the explore page, which then lists only that city's places.
        assertTrue(click(cities.requireView() as ViewGroup, "Hà Nội"))
        idle()
        assertEquals(listOf("Old Town Library"), placeNames(currentPage(activity) as ExploreFragment))
    }

    @Test
    fun theSearchFieldListsThePlacesWhoseNamesHoldItsText() {
        val explore = currentPage(openExplore()) as ExploreFragment
        // Waits for all five places first, so the filtered list below is a real narrowing.
        start.waitFor { placeNames(explore).size == 5 }
        assertFalse(emptyStateShown(explore))
        val field = explore.binding!!.layoutSearchResults.searchInput as TextView
        field.text = "li"
        val both = listOf("Green Valley Clinic", "Old Town Library")
        // Compared after sorting, because only which places match is checked here, not their
        // order.
        start.waitFor { placeNames(explore).sorted() == both }
        // A pull to refresh: the places load again, with the typed search
        val pull = explore.binding!!.swipeRefreshLayout.apply { isRefreshing = true }
        (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }.get(pull) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        start.waitFor { !pull.isRefreshing }
        assertEquals(both, placeNames(explore).sorted())
        field.text = ""
        start.waitFor { placeNames(explore).size == 5 }
        field.text = "zoo"
        // "zoo" matches no place: the empty-state icon shows and the results list is hidden.
        start.waitFor { explore.binding!!.emptyStateIcon.isVisible && !explore.binding!!.exploreSearchResult.isVisible }
        assertEquals(listOf("No places found", "Try a different search term"),
            listOf(explore.binding!!.emptyStateMessage, explore.binding!!.emptyStateMessage2).filter { it.isVisible }.map { it.text.toString() })
        field.text = ""
        // All three conditions are awaited together, because clearing the field must restore the
        // list and also hide every empty-state view.
        start.waitFor { placeNames(explore).size == 5 && explore.binding!!.exploreSearchResult.isVisible && !emptyStateShown(explore) }
        // With a city chosen, a cleared field lists that city's places again
        val activity = explore.requireActivity() as MainNavigationActivity
        activity.binding.appbarMain.binding.container.performClick()
        idle()
        val cities = (currentPage(activity) as CitySelectionFragment).requireView() as ViewGroup
        // RecyclerView only makes views for rows in view, so click could not find this row without
        // scrolling to it first.
        start.findList(cities)!!.run { scrollToPosition(adapter!!.itemCount - 1) } // Berlin, the last row
        idle()
        assertTrue(click(cities, "Berlin"))
        idle()
        val berlin = currentPage(activity) as ExploreFragment
        start.waitFor { placeNames(berlin) == listOf("Spree Bakery") }
        assertFalse(emptyStateShown(berlin))
        val cityField = berlin.binding!!.layoutSearchResults.searchInput as TextView
        cityField.text = "li"
        // Only requires some places to be listed, none of them Spree Bakery, whose name lacks
        // "li".
        start.waitFor { placeNames(berlin).isNotEmpty() && "Spree Bakery" !in placeNames(berlin) }
        cityField.text = ""
        // Clearing the field brings back the chosen city's own list, not the five places shown
        // before.
        start.waitFor { placeNames(berlin) == listOf("Spree Bakery") }
    }

    @Test
    fun aRowsSubscribeButtonSubscribesAndTappedAgainUnsubscribes() {
        val explore = currentPage(openExplore()) as ExploreFragment
        // The backend's first account; the asserts check its subscription to place id 5, the Spree
        // Bakery row.
        val ann = server.backend.accounts.all.first()
        start.waitForValue { subscribeButton(explore, "Spree Bakery") }.performClick()
        // the button takes a tap again once the subscription is done
        start.waitFor { server.backend.places.isSubscribed(ann, 5) && subscribeButton(explore, "Spree Bakery").let { it.isEnabled && "SUBSCRIBED" in start.viewTexts(it) } }
        subscribeButton(explore, "Spree Bakery").performClick()
        // A second tap on a subscribed place asks for confirmation. The latest dialog is taken
        // only once it is showing and holds the confirm view.
        val dialog = start.waitForValue { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing && it.findViewById<View>(R.id.confirmView) != null } }
        assertEquals(listOf("Unsubscribe?", "Cancel", "Confirm"), start.viewTexts(dialog.window!!.decorView).filter { it.isNotEmpty() })
        // The dismiss view cancels: the subscription stays and the dialog closes.
        dialog.findViewById<View>(R.id.dismissView).performClick()
        idle()
        assertTrue(server.backend.places.isSubscribed(ann, 5) && !dialog.isShowing)
        subscribeButton(explore, "Spree Bakery").performClick()
        // Waits for a dialog other than the dismissed one, because getLatestDialog could otherwise
        // still return the old one.
        start.waitForValue { ShadowDialog.getLatestDialog()?.takeIf { it !== dialog }?.findViewById<View>(R.id.confirmView) }.performClick()
        start.waitFor { !server.backend.places.isSubscribed(ann, 5) && "SUBSCRIBE" in start.viewTexts(subscribeButton(explore, "Spree Bakery")) }
    }

    private fun subscribeButton(explore: ExploreFragment, place: String): View {
        // Measuring and laying the list out into a 1080 by 20000 frame gives rows room to be bound
        // as children. This way each listed place has a view holder to search.
        val list = explore.binding!!.exploreSearchResult.apply { measure(0, 0); layout(0, 0, 1080, 20000) }
        // first fails when no bound row shows the given name.
        return (0 until list.childCount).map { list.getChildViewHolder(list.getChildAt(it)) }.filterIsInstance<PlaceViewHolder>()
            .first { it.placeName.text == place }.subscribeButton
    }

    private fun emptyStateShown(explore: ExploreFragment) =
        explore.binding!!.run { listOf(emptyStateIcon, emptyStateMessage, emptyStateMessage2).any { it.isVisible } }

    /**
     * Reads the list submitted to the adapter's differ, so rows that are not laid out still count.
     * Items with id 0 or less are left out.
     */
    private fun cityNames(page: CitySelectionFragment) = page.cityAdapter.differ.currentList.map { it as CityItem }.filter { it.id > 0 }.map { it.name }

    /**
     * Signs in before building the activity, so it starts signed in. Clicking pageExplore switches
     * to the explore tab.
     */
    private fun openExplore(): MainNavigationActivity {
        server.signIn()
        val activity = Robolectric.buildActivity(MainNavigationActivity::class.java).setup().get()
        activity.findViewById<View>(R.id.pageExplore).performClick()
        idle()
        return activity
    }

    /**
     * The nav host's primary navigation fragment is the page on top, so the result changes as the
     * tests navigate.
     */
    private fun currentPage(activity: MainNavigationActivity) =
        (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).childFragmentManager.primaryNavigationFragment

    /**
     * Takes the paging adapter's current snapshot and casts each item to PlaceMeta, so no layout
     * is needed.
     */
    private fun placeNames(explore: ExploreFragment) = explore.explorePlacesAdapter.snapshot().items.map { (it as PlaceMeta).name }

    /**
     * Depth-first search that returns the first Toolbar found, or null when the tree has none.
     */
    private fun toolbar(view: View): Toolbar? =
        view as? Toolbar ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { toolbar(group.getChildAt(it)) } }

    /** Clicks the view that shows [text], or the list row that holds it. */
    private fun click(root: ViewGroup, text: String): Boolean = (0 until root.childCount).map { root.getChildAt(it) }.any { child ->
        if (child is TextView && child.text.toString() == text) {
            // Walks up from the matching text view, itself included, to the first view that has a
            // click listener or whose parent is a RecyclerView, that is, a list row. first throws
            // if the walk reaches the top without one.
            generateSequence(child as View) { it.parent as? View }.first { it.hasOnClickListeners() || it.parent is RecyclerView }.performClick()
            true
        } else child is ViewGroup && click(child, text)
    }

    /**
     * Twenty rounds of draining the main looper and sleeping 100 ms, about two seconds in all.
     * This gives background work time to post results, which the next round then runs.
     */
    private fun idle() = repeat(20) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(100) }
}
