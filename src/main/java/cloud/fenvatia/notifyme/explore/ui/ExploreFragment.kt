/*
 * Shows the explore list of places, paging them through an adapter framed by a load-state header
 * and footer inside one ConcatAdapter. Each load goes through loadPlacesIfOnline, which cancels
 * the running keyword search and checks the active network. It then picks a source in loadPlaces,
 * shows the offline empty state, or queues a reload for later. The filter and city are kept in
 * searchResult and searchRadius, which the handlers reach under the aliases selectedFilter and
 * selectedCityId. explorePlacesAdapter is assigned in bindViewModel and must not be read before
 * that.
 */
package cloud.fenvatia.notifyme.explore.ui

import actions.PlacesLoadAction
import actions.SubscribeAction
import android.app.Dialog
import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.o0_2
import androidx.lifecycle.q0_2
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.ui.base2.ViewModelFragment
import app.ui.binding.FilterBinding
import app.ui.binding.SearchBarBinding
import clicks.MenuActionClickListener
import click.ClickMenuProvider
import cloud.fenvatia.notifyme.api.model.AppError
import cloud.fenvatia.notifyme.customview.SubscribeButton
import cloud.fenvatia.notifyme.features.error.FullPageWithImageAlertView
import com.bumptech.glide.d_2
import com.google.android.gms.location.LocationServices
import config.AppConfig
import dagger.hilt.android.AndroidEntryPoint
import barcode.ActivityLifecycleDelegate
import exploreactions.ExploreLifecycleObserver
import app.explore.handlers.ExplorePlacesCollector
import exploreactions.ExploreResultCallback
import exploreactions.ExploreStateCallback
import app.explore.handlers.ExploreSubmitCoroutine
import exploreactions.LifecycleAction
import exploreactions.ReloadOnReconnect
import exploreactions.RequestLocationJob
import app.explore2.ExploreViewModel
import factory.ViewModelFactory
import app.explore.filter.FilterSelection
import imageloader.ImageLoader
import javax.inject.Inject
import listeners.LoadStateForwarder
import loadstate.PlacesLoadStateAdapter
import app.feed.click.LocalizedStrings
import app.explore.handlers.LocationResultHandler
import locationhandlers.LastLocationHandler
import locationlisteners.LastLocationListener
import app.navigation4.ActivityNavigator
import network.AwaitNetworkAction
import paging.PageEventHandler as PageData
import placemodel.PlaceItem
import app.ui.places.PlaceAdapter
import prefs.UserPreferences
import feed.cursor.ExploreRequestDto as PlacesQuery
import app.delegate.ConcatAdapter
import refresh.RefreshHandler
import session.SessionState
import subscription.SubscribeSource
import subscription.SubscribeStatus
import tasks.TaskSuccessListener
import alerts.ErrorViewStateMapper
import app.screen.SubscribeStateMapper as SubscribeButtonBinder
import app.ui.search.hide
import app.ui.search.setupLinearAdapter
import app.ui.search.show
import views.ViewFinder
import sheet.OptionSheetDialog
import subscription.SubscribeUpdateManager
import channel.ChannelSource
import androidx.paging.CombinedLoadStates
import androidx.paging.PagingDataAdapter
import kotlinx.coroutines.Job

/**
 * Home Screen (Explore)
 *
 * This fragment renders the places list with pull-to-refresh and the filter menu item.
 */
@AndroidEntryPoint
class ExploreFragment : ViewModelFragment<ExploreViewModel>() {

  /**
   * Valid only between onCreateView and onDestroyView; every reader uses a safe call.
   */
  var binding: FilterBinding? = null

  /**
   * Read and written through the alias selectedCityId.
   */
  var searchRadius: Int? = null
  /**
   * The current filter, also reached as selectedFilter. onPrepareOptionsMenu counts its values for
   * the menu badge.
   */
  var searchResult: FilterSelection? = null
  var searchQuery: String = ""

  /**
   * Assigned in bindViewModel; any earlier read throws UninitializedPropertyAccessException.
   */
  lateinit var explorePlacesAdapter: PlaceAdapter

  @Inject
  lateinit var analytics: LocalizedStrings

  @Inject
  lateinit var preferences: UserPreferences

  @Inject
  lateinit var navigator: ActivityNavigator

  @Inject
  lateinit var errorViewMapper: ErrorViewStateMapper

  /**
   * Checked for location permission before the last known location is requested.
   */
  @Inject
  lateinit var locationManager: LocationResultHandler

  @Inject
  lateinit var appConfig: AppConfig

  var lastCoordinates: Pair<*, *>? = null

  override fun getViewModelClass(): Class<ExploreViewModel> = ExploreViewModel::class.java

  fun createViewModelFactory(): ViewModelFactory {
    // The navigator has to be injected before the factory is created
    checkNotNull(navigator)
    // Because navigator is lateinit, reading it above throws UninitializedPropertyAccessException
    // if injection has not run, so this return is only reached after injection.
    return o0_2(12)
  }

  /**
   * Builds the request from whichever arguments are given. For example, cityId -2 becomes null
   * while 12 stays 12. Filter values [a, b] are sent both as the joined text "a, b" and as the
   * list, and the filter's name is sent as the sort.
   */
  fun buildPlacesQuery(
    latitude: Double? = null,
    longitude: Double? = null,
    query: String? = null,
    cityId: Int? = null,
    filter: FilterSelection? = null,
  ): PlacesQuery {
    // Only positive city ids are sent
    val validCityId = cityId?.takeIf { it > 0 }
    val filterName = filter?.name
    val joinedValues = filter?.values?.joinToString()
    val values = filter?.values
    // languageCode takes d_2.l of the context, or null when the fragment has no context.
    val deviceInfo = context?.let { d_2.l(it) }
    return PlacesQuery(query, joinedValues, values, cityId = validCityId, latitude = latitude, longitude = longitude, sort = filterName, languageCode = deviceInfo)
  }

  /**
   * Returns at once without a context. With permission, the fused provider's last location goes,
   * on success only, through the listener chain to LastLocationHandler together with the filter.
   * Without permission, RequestLocationJob is queued on the view model instead.
   */
  fun loadPlacesNearby(filter: FilterSelection?) {
    val context = context ?: return
    if (locationManager.hasLocationPermission(context)) {
      val manager = locationManager
      val lastKnownLocation = LastLocationHandler(this, context, filter, 7)
      // Request the last known location of the device
      if (manager.hasLocationPermission(context)) {
        val fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(context)
        val lastLocation = fusedLocationProviderClient.lastLocation
        val listener = LastLocationListener(lastKnownLocation, 3)
        lastLocation.addOnSuccessListener(TaskSuccessListener(listener, 8))
      }
    } else {
      whenViewModelReady(RequestLocationJob(this, null, filter))
    }
  }

  fun bindSubscribeButton(
    currentStatus: SubscribeStatus,
    nextStatus: SubscribeStatus,
    place: PlaceItem,
    button: SubscribeButton,
  ) {
    // The button first shows currentStatus, with the place's promoted, hidden and shared flags,
    // under the explore page source.
    SubscribeButtonBinder.bindButton(
      button,
      currentStatus,
      SubscribeSource.EXPLORE_PAGE,
      place.isPromoted,
      place.isHidden, place.isFavoriteShared,
    )
    // The button is disabled before SubscribeAction is queued. That action receives both statuses,
    // the place and the button itself.
    button.isEnabled = false
    whenViewModelReady(SubscribeAction(currentStatus, this, button, nextStatus, place, 8))
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View {
    val view = inflater.inflate(2131558524, container, false)
    // missingId tracks the id of the lookup about to run, so the exception names the first of the
    // six views that is absent.
    var missingId = 2131362360
    val fullPageAlert = ViewFinder.findView<FullPageWithImageAlertView>(view, 2131362360)
    if (fullPageAlert != null) {
      missingId = 2131362794
      val emptyStateIcon = ViewFinder.findView<AppCompatImageView>(view, 2131362794)
      if (emptyStateIcon != null) {
        missingId = 2131362795
        val firstMessage = ViewFinder.findView<AppCompatTextView>(view, 2131362795)
        if (firstMessage != null) {
          missingId = 2131362796
          val secondMessage = ViewFinder.findView<AppCompatTextView>(view, 2131362796)
          if (secondMessage != null) {
            missingId = 2131362906
            val searchResultsView = ViewFinder.findView<View>(view, 2131362906)
            if (searchResultsView != null) {
              // The included search results layout is wrapped with SearchBarBinding.bind before
              // the lookups continue.
              val layoutSearchResults = SearchBarBinding.bind(searchResultsView)
              missingId = 2131362909
              val searchResultList = ViewFinder.findView<RecyclerView>(view, 2131362909)
              if (searchResultList != null) {
                missingId = 2131363185
                val swipeRefreshLayout = ViewFinder.findView<SwipeRefreshLayout>(view, 2131363185)
                if (swipeRefreshLayout != null) {
                  val root = view as ConstraintLayout
                  // Stored only once all six lookups have succeeded.
                  binding = FilterBinding(
                    root,
                    fullPageAlert,
                    emptyStateIcon,
                    firstMessage,
                    secondMessage,
                    layoutSearchResults,
                    searchResultList,
                    swipeRefreshLayout,
                    2,
                  )
                  return root
                }
              }
            }
          }
        }
      }
    }
    throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
  }

  override fun bindViewModel(viewModel: ExploreViewModel) {
    val requestManager = ImageLoader.with(this)
    val placesAdapter = PlaceAdapter(requestManager)
    explorePlacesAdapter = placesAdapter
    // Header and footer are two load-state adapters over the same places adapter. The forwarder
    // pushes each load state to both, and the ConcatAdapter stacks them as header, places, footer.
    val header = PlacesLoadStateAdapter(placesAdapter)
    val footer = PlacesLoadStateAdapter(explorePlacesAdapter)
    // Forward load states to the header and footer
    placesAdapter.addLoadStateListener(LoadStateForwarder(25, header, footer))
    val concat = ConcatAdapter(header, placesAdapter, footer)
    binding?.let {
      it.exploreSearchResult.setupLinearAdapter(context, concat)
    }

    // ExplorePlacesCollector is started through q0_2.j(this) before the first load below is
    // requested.
    q0_2.j(this).a(ExplorePlacesCollector(this, null))

    explorePlacesAdapter.addLoadStateListener(ExploreStateCallback(this, 0))

    // The first load has nothing chosen: loadPlaces(null, null, null) matches the all-null case
    // and asks for places near the device.
    loadPlacesIfOnline(null, null, null)

    binding?.let {
      it.swipeRefreshLayout.setOnRefreshListener(RefreshHandler(this, 22))
    }

    whenViewModelReady(ExploreStateCallback(this, 2))

    // Both adapter callbacks are ExploreResultCallback, told apart by their second argument.
    explorePlacesAdapter.onSubscribe = ExploreResultCallback(this, 1)
    explorePlacesAdapter.onUnsubscribe = ExploreResultCallback(this, 0)

    // Results posted under the keys "cities" and "FILTER_RESULT_EVENT" are routed to callbacks
    // registered with this fragment.
    ActivityLifecycleDelegate.onEvent(this, "cities", ExploreResultCallback(this, 3))
    ActivityLifecycleDelegate.onEvent(this, "FILTER_RESULT_EVENT", ExploreResultCallback(this, 2))

    val lifecycleAction = LifecycleAction(this, 0)
    // The observer goes on the fragment's lifecycle, not the view's, so it is not removed when the
    // view is destroyed.
    lifecycle.addObserver(ExploreLifecycleObserver(this, lifecycleAction, 0))
  }

  override fun onDestroyView() {
    super.onDestroyView()
    binding = null
  }

  /** The main screen's options menu (menu main), whose filter item this screen prepares. */
  override fun createMenuProvider() = ClickMenuProvider {}

  override fun onPrepareOptionsMenu(menu: Menu) {
    // Filter
    val item = menu.findItem(2131362381)
    val filterImg: ImageView? = item?.actionView?.findViewById<ImageView>(2131362380)
    val filterTxt: TextView? = item?.actionView?.findViewById<AppCompatTextView>(2131363344)
    // Badge example: with 3 filter values the filled icon and "3" show, and with 150 values the
    // text reads "99+". With no filter or an empty list, the other icon shows and the count is
    // hidden.
    val filterList = searchResult?.values
    if (filterList != null && !filterList.isEmpty()) {
      filterImg?.setImageResource(2131231280)
      filterTxt?.text = if (filterList.size > 99) "99+" else searchResult?.values?.size.toString()
      filterTxt?.show()
    } else {
      filterImg?.setImageResource(2131231279)
      filterTxt?.hide()
    }
    // The action view gets its own listener, which carries the menu item and this fragment.
    item.actionView?.setOnClickListener(MenuActionClickListener(11, this, item))

    // This item is removed every time the menu is prepared, before the base class handles it.
    menu.removeItem(2131362378)
    super.onPrepareOptionsMenu(menu)
  }

  fun hideEmptyState() {
    binding?.emptyStateIcon?.hide()
    binding?.emptyStateMessage?.hide()
    binding?.emptyStateMessage2?.hide()
  }

  fun hideResults() {
    binding?.exploreSearchResult?.hide()
  }

  fun loadPlacesIfOnline(filter: FilterSelection?, cityId: Int?, query: String?) {
    // The places load anew: the keyword search's own list ends
    searchJob?.cancel()
    // Check if the device is connected
    val connectivityManager = context?.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    // A network counts as online only when the active one reports Wi-Fi, cellular or Ethernet
    // transport. Any other transport, or no active network, takes the offline path below.
    val network: Network? = connectivityManager.activeNetwork
    if (network != null) {
      val capabilities: NetworkCapabilities? = connectivityManager.getNetworkCapabilities(network)
      if (
        capabilities?.run {
          hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
            hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
            hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
        } == true
      ) {
        loadPlaces(filter, cityId, query)
        return
      }
    }
    // In offline mode the empty state shows and the list hides at once. Otherwise
    // AwaitNetworkAction is queued with a ReloadOnReconnect that holds only the filter, so a city
    // id or query passed here is not carried over.
    if (SessionState.offlineMode) {
      showEmptyState()
      hideResults()
    } else {
      val reload = ReloadOnReconnect(this, filter)
      whenViewModelReady(AwaitNetworkAction(27, this, reload))
    }
  }

  /**
   * Cases: -1 goes to PlacesLoadAction and -2 goes to the nearby lookup. Null with no filter also
   * goes to the nearby lookup. Null with a filter, or any other id such as 12, goes to
   * PlacesLoadAction with the same arguments.
   */
  fun loadPlaces(filter: FilterSelection?, cityId: Int?, query: String?) {
    // -2 stands for the current location entry of the city list
    if (cityId == -1) {
      whenViewModelReady(PlacesLoadAction(13, this, cityId, query, filter))
    } else if (cityId == -2) {
      loadPlacesNearby(filter)
    } else if (cityId == null && filter == null) {
      loadPlacesNearby(filter)
    } else {
      whenViewModelReady(PlacesLoadAction(13, this, cityId, query, filter))
    }
  }

  fun showEmptyState() {
    binding?.emptyStateIcon?.show()
    binding?.emptyStateMessage?.show()
    binding?.emptyStateMessage2?.show()
  }

  fun showNoNetworkState() {
    // Renders the network-unavailable error in the full-page alert, then hides the search bar, the
    // results list and the empty state.
    val errorState = errorViewMapper.map(AppError.NetworkUnAvailable())
    binding?.fullPageAlert?.render(errorState)
    binding?.layoutSearchResults?.root?.hide()
    binding?.exploreSearchResult?.hide()
    hideEmptyState()
  }

  /** The keyword search's running list (ExploreResultHandler, PlacesLoadContinuation): a new text ends it. */
  var searchJob: Job? = null

  /** The progress dialog shown while a page of places loads; the handlers dismiss it. */
  var loadingDialog: OptionSheetDialog? = null

  // The names the explore handlers (app.explore.handlers, app.flow, app.lambdas) give the members above
  var selectedFilter: FilterSelection? by this::searchResult
  /**
   * Delegating to a property reference makes each alias read and write the same field. Setting
   * selectedCityId changes searchRadius, just as setting selectedFilter changes searchResult.
   */
  var selectedCityId: Int? by this::searchRadius
  val resourceProvider: LocalizedStrings get() = analytics

  /**
   * withViewModel, performAction and handleLocation all forward unchanged to whenViewModelReady.
   */
  fun withViewModel(func: (ExploreViewModel) -> Any?) = whenViewModelReady(func)

  /**
   * Takes the same path as every other load: the running search is cancelled and the network is
   * checked first.
   */
  fun applySearch(filter: FilterSelection?, cityId: Int?, query: String?) = loadPlacesIfOnline(filter, cityId, query)

  fun buildSearchRequest(latitude: Double?, longitude: Double?, query: String?, cityId: Int?, filter: FilterSelection?) =
    buildPlacesQuery(latitude, longitude, query, cityId, filter)

  /**
   * reloadPlaces and showResult both submit the page through submitPlaces.
   */
  fun reloadPlaces(pageData: PageData) = submitPlaces(this, pageData)

  fun showResult(pageData: PageData) = submitPlaces(this, pageData)

  /** The loading sheet under the name UiEventLambda gives it. */
  var sheet: OptionSheetDialog? by this::loadingDialog

  fun performAction(func: (ExploreViewModel) -> Any?) = whenViewModelReady(func)

  fun handleLocation(func: (ExploreViewModel) -> Any?) = whenViewModelReady(func)

  /** The subscribe button of a place shows [currentStatus] while the request runs (ContentLambda's name). */
  fun renderSubscription(currentStatus: SubscribeStatus, nextStatus: SubscribeStatus, place: PlaceItem, button: SubscribeButton) =
    bindSubscribeButton(currentStatus, nextStatus, place, button)

  /**
   * Returns null and drops the action when there is no view; otherwise returns the result of
   * View.post.
   */
  fun postAction(action: Runnable) = view?.post(action)

  /** Tells the screen that a subscription changed elsewhere (SubscriptionListenerRegistrar): set by the injector. */
  lateinit var subscribeUpdateManager: SubscribeUpdateManager

  /** The filter screens' navigator: the filter selection goes through its channel (FilterStateCollector). */
  lateinit var exploreFilterNavigator: ChannelSource

  companion object {

    /**
     * Same as the member reloadPlaces, for callers that hold the fragment.
     */
    @JvmStatic
    fun reloadPlaces(fragment: ExploreFragment, pageData: PageData) = submitPlaces(fragment, pageData)

    /** [buildPlacesQuery] without a location ([mask] marks the arguments left at their defaults). */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun createSearchRequest(fragment: ExploreFragment, query: String?, cityId: Int?, filter: FilterSelection?, mask: Int) =
      fragment.buildPlacesQuery(query = query, cityId = cityId, filter = filter)

    @JvmStatic
    fun submitPlaces(fragment: ExploreFragment, pageData: PageData) {
      // Launches ExploreSubmitCoroutine with the page through q0_2.j(fragment); this method
      // returns without waiting for it.
      q0_2.j(fragment).a(ExploreSubmitCoroutine(fragment, pageData, null))
    }
  }
}

/** addLoadStateListener for the app's merged listener lambdas, which return a value. */
private fun PagingDataAdapter<*, *>.addLoadStateListener(listener: (CombinedLoadStates) -> Any?) =
  addLoadStateListener { states: CombinedLoadStates -> listener(states); Unit }
