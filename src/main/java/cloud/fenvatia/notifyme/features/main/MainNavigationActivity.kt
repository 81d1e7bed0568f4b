/*
 * Hosts the main navigation graph with a bottom navigation bar and an app bar, and routes incoming
 * intents to pages. bindViewModel builds the NavController by adding a custom navigator before
 * setting the graph. It then wires the bottom-bar listeners, handles the launching intent together
 * with the router's stored place, and observes view model streams for badges, bottom-bar
 * visibility, the city selector and the title. onNewIntent repeats the intent handling without a
 * place destination. navigateToPage is the shared path: it maps a page to a destination id, sets
 * the socket's connectionActive flag, and navigates only when that destination is not already
 * shown. The current page is saved under "PAGE" and restored from there.
 */
package cloud.fenvatia.notifyme.features.main

import alerts.ConfirmListener
import alerts.DbUtil
import android.Manifest
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.isVisible
import androidx.lifecycle.toLiveData
import androidx.navigation.fragment.NavHostFragment
import auth.AuthStore
import backpress.BackPressHandler
import app.ui.binding.ActivityMainNavigationBinding
import cloud.fenvatia.notifyme.R
import cloud.fenvatia.notifyme.base.navigation.to.BeaconEnabledNotification
import cloud.fenvatia.notifyme.base.navigation.to.Entry
import cloud.fenvatia.notifyme.base.navigation.to.Main
import cloud.fenvatia.notifyme.base.navigation.to.PlaceDetails
import cloud.fenvatia.notifyme.base.navigation.to.UnseenNotifications
import androidx.activity.result.contract.ActivityResultContracts
import barcode.AbstractBarcodeWriter.Companion.createDialog
import extensions.startTracking
import logging.Logger
import app.main.BindingInflater
import app.main.MainDestinationListener
import app.main.MainViewModel
import mainpage.NavHostDestinationListener
import app.main.NavigateToCitySelectionAction
import app.main.NavigateToExploreAction
import app.main.OptionClickListener
import navigation.FinishingDestination
import app.navigation2.BottomNavMenuListener
import app.navigation2.PlaceNavigator
import device.connectivity.PermissionService
import app.router.ClearPlaceAction
import app.router.RouterStore
import app.lifecycle2.BaseViewBindingFragment
import app.messaging.socket.MessageSocketManager
import statusbar.StatusBarHelper
import app.feed.click.LocalizedStrings
import tabs.TabItemView
import app.ui.search.UiUtils
import java.lang.ref.WeakReference

class MainNavigationActivity :
    BaseViewBindingFragment<ActivityMainNavigationBinding, MainViewModel>(BindingInflater),
    ConfirmListener, BackPressHandler {

    /**
     * These three fields carry an unseen-notifications place from one intent to a later one
     * without a Main action, where handleNavigationIntent builds a dialog from them.
     */
    private var selectedPlaceId: Int? = 0
    private var selectedPlaceName: String = ""

    /**
     * These lateinit fields must be assigned before bindViewModel or onResume reads them, or
     * Kotlin throws UninitializedPropertyAccessException.
     */
    lateinit var statusBarHelper: StatusBarHelper
    lateinit var permissionService: PermissionService
    lateinit var socketInteractor: MessageSocketManager
    lateinit var authStore: AuthStore
    private var placeDialogPending: Boolean? = false
    lateinit var locationTracker: LocalizedStrings
    lateinit var router: RouterStore

    /**
     * Registered while the object is constructed, as registerForActivityResult requires, before
     * the activity is started. The permission result is ignored.
     */
    private val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) {
        }

    /**
     * Shows or hides the badge of the bottom navigation item with the given id.
     */
    fun updateTabBadgeVisibility(itemId: Int, hidden: Boolean) {
        // Depends on bindViewModel having inflated the badge layout into that tab; otherwise
        // findViewById finds no badge.
        val badge = binding.btmNavMain.findViewById<TabItemView>(itemId).findViewById<TextView>(2131362817)
        badge.visibility = when (hidden) {
            true -> View.GONE
            false -> View.VISIBLE
        }
    }

    fun resetAppbar() {
        binding.appbarMain.resetTitle(false)
    }

    override fun bindViewModel(viewModel: MainViewModel) {
        binding.appbarMain.setupToolbar(this, false)

        val navController =
            (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as? NavHostFragment)?.navController?.also {
                val fragment =
                    supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as? NavHostFragment
                if (fragment == null) {
                    Logger.logError(Error("Cannot get navHostFragment from FragmentContainerView: $fragment"))
                } else {
                    val fragmentManager = fragment.childFragmentManager
                    // The navigator is added before setGraph so that graph destinations using it
                    // can be resolved when the graph is set.
                    it.navigatorProvider.addNavigator(
                        NavHostDestinationListener(this, fragmentManager, fragment.id)
                    )
                    it.setGraph(it.navInflater.inflate(R.navigation.main_navigation), null)
                }
            }

        // When no NavController is found, the bottom bar is left without any listeners.
        navController?.run {
            binding.btmNavMain.setOnNavigationItemSelectedListener(PlaceNavigator(this, 0))
            binding.btmNavMain.let { bottomNavigationView ->
                val navReference = WeakReference(bottomNavigationView)
                this.addOnDestinationChangedListener(
                    BottomNavMenuListener(navReference, this)
                )
            }
            // A null tint list makes the menu icons keep their own colours.
            binding.btmNavMain.itemIconTintList = null
        }

        navController?.addOnDestinationChangedListener(MainDestinationListener(this))
        val placeState = router.readOnlyState.value

        // A place stored in the router becomes a PlaceDetails destination. Without one, the router
        // is cleared and null is passed, leaving the intent's own relay action to navigate.
        val placeDestination =
            placeState.placeId?.let { PlaceDetails(placeId = it) } ?: run {
                router.dispatch(ClearPlaceAction); null
            }

        handleNavigationIntent(intent, placeDestination)
        handleBeaconNotification(intent)
        // distinctUntilChanged stops repeated identical socket statuses from reaching
        // onSocketStatusChanged.
        DbUtil.observe(
            viewModel.socketInteractor.messageFlowable.distinctUntilChanged().toLiveData(),
            this
        ) { status ->
            viewModel.onSocketStatusChanged(status)
        }
        val messageTab = binding.btmNavMain.findViewById<TabItemView>(2131362754)
        // Attaches the badge layout to the tab so that updateTabBadgeVisibility can find it; a
        // count of 0 hides the badge and 3 shows it.
        LayoutInflater.from(this).inflate(2131558714, messageTab, true)
        DbUtil.observe(viewModel.unreadMessageCount, this) { count ->
            updateTabBadgeVisibility(2131362754, count == 0)
        }
        val voucherTab = binding.btmNavMain.findViewById<TabItemView>(2131362766)
        LayoutInflater.from(this).inflate(2131558714, voucherTab, true)
        DbUtil.observe(viewModel.voucherStatusDao.vouchersCount().toLiveData(), this) { count ->
            updateTabBadgeVisibility(2131362766, count == 0)
        }
        DbUtil.observe(viewModel.bottomNavVisible, this) { visible -> setBottomNavVisible(visible) }
        // The city selector is enabled only while a selected city exists.
        viewModel.exploreCityDao.selectedCity(true).observe(this) { city ->
            setCitySelectorEnabled(city != null)
        }
        DbUtil.observe(viewModel.appbarReset, this) { resetAppbar() }
        DbUtil.observe(viewModel.appbarTitle, this) { title -> setTitle(title) }

        // The flag is set before the sheet is shown, so the sheet appears at most once while the
        // flag stays enabled.
        if (!permissionService.hasAllPermissions() && !authStore.permissionFlag.value.enabled) {
            authStore.permissionFlag.value.enabled = true
            UiUtils.showLocationSheet(supportFragmentManager)
        }
    }

    override fun getViewModelClass() = MainViewModel::class.java

    override fun setTitle(title: CharSequence?) {
        binding.appbarMain.setTitle(title)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        startTracking(this)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // No place destination is passed here, so only the intent's own relay action can navigate.
        handleNavigationIntent(intent)
        handleBeaconNotification(intent)
    }

    override fun onBackPressed() {
        // The destination is captured before the default back handling so the check below can tell
        // whether that handling already changed the page.
        val shownScreen = DbUtil.findNavController(this, R.id.nav_host_fragment).currentDestination
        // Execute activity back pressed action
        super.onBackPressed()
        Logger.logDebug("Activity back pressed invoked")

        supportFragmentManager
            .findFragmentById(R.id.nav_host_fragment)
            ?.childFragmentManager
            ?.fragments?.let { list ->
                if (list.isNotEmpty()) {
                    try {
                        for (fragment in list) {
                        }
                    } catch (e: Exception) {
                        Logger.logDebug("fragment does not implement IOnBackPressed $e")
                    }
                }
            }

        // Handle activity back pressed based on current screen
        val screen = DbUtil.findNavController(this, R.id.nav_host_fragment).currentDestination
        // The back action above already went back a page: going on to another page would skip the one it went back to
        if (screen != shownScreen) return
        // Place details, matched by its label, sends the user to Home.
        if (screen?.label != null && screen.label == resources.getString(R.string.nav_label_place_details)) {
            navigateToPage(Main.Page.Home())
        }
        // Each listed destination id maps to its parent page. One id does nothing, and any id not
        // listed goes to Home.
        when (screen?.id) {
            2131362761 -> {
            }
            2131362767, 2131362765, 2131362755, 2131362764 -> navigateToPage(
                Main.Page.Profile()
            )
            2131362756 -> navigateToPage(Main.Page.Setting())
            2131362758 -> navigateToPage(Main.Page.Events())
            2131362760 -> navigateToPage(Main.Page.Explore())
            else -> navigateToPage(Main.Page.Home())
        }
    }

    /**
     * Restarts tracking if the socket token is no longer current and, on Android 13 and later,
     * requests the notification permission when the router holds no place.
     */
    override fun onResume() {
        super.onResume()

        if (!socketInteractor.isTokenCurrent()) {
            startTracking(this)
        }

        // The refresh is deferred until the view model exists and runs on every resume.
        whenViewModelReady { viewModel -> viewModel.refresh() }
        // POST_NOTIFICATIONS is a runtime permission only from API 33 (TIRAMISU), so older
        // versions skip the request.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (router.readOnlyState.value.placeId == null) {
                permissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
            }
        }
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        // update tracking if token is not current
        if (!socketInteractor.isTokenCurrent()) {
            startTracking(this)
        }

        // A missing value or a value that is not a Main.Page leaves the restored navigation as it
        // is.
        val page = savedInstanceState.getSerializable("PAGE")
        if (page is Main.Page) {
            navigateToPage(page)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        val destID =
            (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as? NavHostFragment)?.navController?.currentDestination?.id
        // A null destination id is passed through when there is no controller or no current
        // destination.
        outState.putSerializable("PAGE", Main.getPageById(destID))
    }

    fun setBottomNavVisible(visible: Boolean) {
        binding.btmNavMain.isVisible = visible
    }

    /**
     * Handles a beacon enabled notification carried by the intent.
     *
     * @param intent Intent where the data is specified.
     */
    private fun handleBeaconNotification(intent: Intent?) {
        // Any missing link (no extra, not Main, not a beacon notification, no place name) returns
        // early.
        val action = intent?.extras?.get("NOTIFYME_NAV_ACTION_KEY") as? Main
        val beaconInfo = action?.relayNavAction as? BeaconEnabledNotification
        val placeName = beaconInfo?.placeName ?: return
        whenViewModelReady { viewModel -> viewModel.showBeaconEnabled(placeName) }
    }

    fun navigateToPage(page: Main.Page) {
        val id = Main.getIdByPage(page)
        val navController =
            (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as? NavHostFragment)?.navController ?: run {
                Logger.logError(Error("Cannot get jetpack navigation controller"))
                return
            }

        // connectionActive is true only for Conversation pages. It is set even when the navigation
        // below is skipped.
        socketInteractor.connectionActive = page is Main.Page.Conversation
        // Navigating only on a change of id keeps repeated requests from stacking duplicate
        // destinations.
        if (navController.currentDestination?.id != id) {
            navController.navigate(id, page.bundle)
        }
    }

    /**
     * Handles the navigation data of the intent and sets up an alert dialog which informs the user
     * as to their recent notifications.
     *
     * @param intent Intent specifying the location where we will find navigation data.
     */
    private fun handleNavigationIntent(intent: Intent?, constNavAction: FinishingDestination? = null) {
        var navAction = constNavAction
        val action = intent?.extras?.get("NOTIFYME_NAV_ACTION_KEY") as? Main
        // A supplied constNavAction takes priority over the intent's relay action.
        navAction = navAction ?: action?.relayNavAction
        val page = action?.page
        val fromRegister = action?.fromRegister
        val unseenNotifications =
            (action?.relayNavAction as? Entry)?.navAction as? UnseenNotifications


        // The place is stored only while unseenFlag is off, and turning the flag on means later
        // unseen notifications are not stored.
        if (!authStore.unseenFlag.value.enabled && unseenNotifications != null) {
            authStore.unseenFlag.value.enabled = true
            this.selectedPlaceId = unseenNotifications.placeId
            this.selectedPlaceName = unseenNotifications.placeName.toString()
            this.placeDialogPending = true
        }

        // Page navigation happens before the relay action's navigate call at the end.
        page?.let(this::navigateToPage)
        fromRegister?.let {
            if (fromRegister)
                whenViewModelReady(MainViewModel::fromRegister)
        }

        // The dialog is built only for an intent without a Main action, after an earlier intent
        // stored a place. Only cancelling it clears placeDialogPending here, so a later intent
        // without an action can show it again.
        if (action == null && placeDialogPending == true) {
            val placeId = selectedPlaceId
            val placeName = selectedPlaceName
            val dialogInfo = createDialog(R.layout.dialog_notification, this)
            val dialogView = dialogInfo?.second
            dialogView?.findViewById<AppCompatTextView>(R.id.sub_header)?.text =
                getString(R.string.dialog_message_navigate_to_unseen_notifications, placeName)

            dialogView?.findViewById<AppCompatButton>(R.id.optn2)?.setOnClickListener(
                OptionClickListener(
                    this,
                    dialogInfo,
                    this,
                    placeId,
                    placeName
                )
            )

            dialogInfo?.first?.setOnCancelListener { placeDialogPending = false }
        }

        // The destination chosen at the top of this method navigates last.
        navAction?.navigate(this)
    }

    fun setCitySelectorEnabled(value: Boolean) {
        // With a selected city the selector expands and leads to explore; without one it collapses
        // and leads to city selection.
        if (value) {
            binding.appbarMain.expandCitySelect()
            binding.appbarMain.setOnClickSelectCity(NavigateToExploreAction(this))
        } else {
            binding.appbarMain.collapseCitySelect()
            binding.appbarMain.setOnClickSelectCity(NavigateToCitySelectionAction(this))
        }
    }
}
