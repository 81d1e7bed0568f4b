/*
 * Turns one callback object into one of several UI handlers, picked by caseIndex and fed the three
 * constructor arguments. Routes for the home screen go onto a navigation graph, filter toggles and
 * city picks go to callbacks or the view model, explore location and paging results are handled, a
 * downloaded PDF is written to disk and shown, search results are merged, notification status
 * updates are sent, membership cards are synced into a carousel, and a colour wrapper is picked.
 * Case 9 builds a second instance with caseIndex 8 and uses it to observe the result it launches.
 */
package app.lambdas

import alirezat775.lib.carouselview.CarouselView
import cloud.fenvatia.component.place.data.remote.model.ExploreCityGroupResponse
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import androidx.lifecycle.T_2
import androidx.lifecycle.e
import androidx.lifecycle.q0_2
import androidx.recyclerview.widget.RecyclerView
import model.FilterItem
import composable.ComposeHandler
import app.core.StreamWrapper
import app.coroutines.CoroutineLauncher
import app.databinding.PdfBinding
import app.events.PageChangeHandler
import app.explore.handlers.ExploreCallbacks
import app.explore.handlers.ExplorePagingCollector
import app.explore.handlers.LocationResultHandler
import app.explore2.ExploreViewModel
import app.explore2.FetchLocationLambda
import app.files.AppUtilsFiles
import app.explore.filter.FilterSelection
import app.graphics.Wrapper
import app.holders.StateHolder
import app.items.Holder
import app.items.Kind
import location.LocationUpdateCallback as LocationCallbackAdapter
import app.location.LocationHelper
import app.membership.MembershipCardAdapter
import app.membership.MembershipPropertyGetter
import app.membership.MembershipViewState
import app.membership.PageStatus
import app.membership.model.CardItem
import app.navigation.NavController
import app.navigation.NavGraphBuilder
import app.net.ResponseWrapper
import app.notification3.NotificationViewModel
import app.notification3.StatusUpdateAction
import app.observers.StatusObserver
import app.pdf.PdfLoader
import app.pdf.callbacks.StoragePermissionViewModel
import app.navigation.Extensions as AnimatedLabel
import app.selectcity.CityViewModel
import barcode.BarcodeEncoder as SheetHelper
import app.subscription.search.FirstSelector
import app.subscription.search.ResultMappers
import app.ui.search.UiUtils
import cloud.fenvatia.database.feed.model.event.PelnoLixAction
import cloud.fenvatia.notifyme.explore.selectcity.ui.CitySelectionFragment
import cloud.fenvatia.notifyme.explore.ui.ExploreFragment
import cloud.fenvatia.notifyme.features.pdfviewer.PDFViewerActivity
import cloud.fenvatia.notifyme.profile.events.ui.EventDetailsFragment
import cloud.fenvatia.notifyme.profile.membership.MembershipActivity
import cloud.fenvatia.presentation.home.screen.NewHomeFragment
import feed.cursor.PlaceFilter
import app.main.ObserverFunctionAdapter

// One Function1 shared by several call sites; caseIndex selects the behaviour.
class UiEventLambda(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val caseIndex: Int,
) : Function1<Any?, Any?> {

    /**
     * Each branch casts input and the three stored arguments to the types that branch expects, so
     * a wrong pairing of caseIndex and arguments fails with a ClassCastException. Every branch
     * returns Unit except case 11, which returns a search item, and the default branch, which
     * returns a Wrapper.
     */
    override fun invoke(input: Any?): Any? {
        val inputValue = input
        val secondArg = second
        val firstArg = first
        val thirdArg = third
        when (caseIndex) {
            0 -> {
                // Registers four routes on the graph. Each route gets its own HomeScreenContent
                // that shares the fragment, view model and controller and differs only in the
                // variant index 0 to 3, so the route names and indexes must stay paired.
                val navGraph = input as NavGraphBuilder
                val fragment = firstArg as NewHomeFragment
                val viewModel = secondArg as HomeViewModel
                val navController = thirdArg as NavController
                val homeContent = HomeScreenContent(fragment, viewModel, navController, 0)
                AnimatedLabel.addDestination(navGraph, "home", ComposeHandler(homeContent, true, -1991833152))
                val filtersContent = HomeScreenContent(fragment, viewModel, navController, 1)
                AnimatedLabel.addDestination(navGraph, "home_filters", ComposeHandler(filtersContent, true, -171338135))
                val prioritiesContent = HomeScreenContent(fragment, viewModel, navController, 2)
                AnimatedLabel.addDestination(navGraph, "home_filters/priorities", ComposeHandler(prioritiesContent, true, -178718456))
                val categoriesContent = HomeScreenContent(fragment, viewModel, navController, 3)
                AnimatedLabel.addDestination(navGraph, "home_filters/categories", ComposeHandler(categoriesContent, true, -186098777))
                return Unit
            }
            1 -> {
                val booleanValue = input as Boolean
                val id = (secondArg as FilterItem).id
                // A true input sends the filter item's id to the first callback and false sends it
                // to the third, so checking or unchecking reaches different handlers with the same
                // id.
                if (booleanValue) {
                    (firstArg as Function1<Any?, Any?>).invoke(id)
                } else {
                    (thirdArg as Function1<Any?, Any?>).invoke(id)
                }
                return Unit
            }
            6 -> {
                val selected = input as Int
                val fragment = firstArg as CitySelectionFragment
                val binding = fragment.binding
                val text: CharSequence? = ((binding?.contentView as app.ui.binding.SearchBarBinding?)?.searchInput as android.widget.EditText?)?.text
                val length = text.toString().length
                val viewModel = secondArg as CityViewModel
                // Any text in the search box means a search with that text. An empty or missing
                // box (the text of null turns into "null", length 4, so only a present but empty
                // field counts as empty) posts the full grouped city list for the selected index
                // with an empty query instead.
                if (length > 0) {
                    val query = ((fragment.binding?.contentView as app.ui.binding.SearchBarBinding?)?.searchInput as android.widget.EditText?)?.text
                    viewModel.searchCities(query.toString(), CitySelectionFragment.buildCityItems(fragment, selected))
                } else {
                    val list = CitySelectionFragment.buildCityItems(fragment, selected)
                    viewModel.postCityItems(selected, thirdArg as List<ExploreCityGroupResponse>, list, "")
                }
                return Unit
            }
            7 -> {
                val location = input as android.location.Location?
                val fragment = firstArg as ExploreFragment
                // The sheet is created only once and reused on later location events.
                if (fragment.sheet == null) {
                    fragment.sheet = SheetHelper.showSheetFromFragment(fragment)
                }
                val selection = thirdArg as FilterSelection
                // A known location goes straight to the result handler. Without one, the code
                // falls back to live GPS updates or, with GPS off, to the handler with a null
                // location.
                if (location != null) {
                    fragment.handleLocation(LocationResultHandler(fragment, location, selection))
                } else {
                    var helper = fragment.locationManager
                    val systemService = helper.context.getSystemService("location")
                    if ((systemService as android.location.LocationManager).isProviderEnabled("gps")) {
                        val locationHelper = fragment.locationManager
                        val listener = ExploreCallbacks(fragment, selection, 1)
                        val context = secondArg as android.content.Context
                        val request = com.google.android.gms.location.LocationRequest.create()
                        // Asks for updates every 60000 ms (one minute), with the same value as the
                        // fastest rate.
                        request.setInterval(60000L)
                        request.setFastestInterval(60000L)
                        request.setPriority(100)
                        val callback = LocationCallbackAdapter(listener, 0)
                        // Updates are requested only with location permission granted. Without it
                        // nothing further happens, and the result handler is not called from here.
                        if (LocationHelper.hasLocationPermission(context)) {
                            com.google.android.gms.location.LocationServices
                                .getFusedLocationProviderClient(context)
                                .requestLocationUpdates(request, callback, null)
                        }
                    } else {
                        // GPS off still reaches the result handler, with a null location, so the
                        // screen can go on without a position.
                        fragment.handleLocation(LocationResultHandler(fragment, null, selection))
                    }
                }
                return Unit
            }
            8 -> {
                val booleanValue = input as Boolean
                val fragment = firstArg as ExploreFragment
                // Input true means there are no results: the empty state is shown and the results
                // are hidden. False hides the empty state, shows the list and starts collecting
                // paged results.
                if (booleanValue) {
                    fragment.showEmptyState()
                    fragment.hideResults()
                } else {
                    fragment.hideEmptyState()
                    val binding = fragment.binding
                    if (binding != null) {
                        UiUtils.show(binding.resultsList as RecyclerView)
                    }
                    val scope = q0_2.j(fragment)
                    val request = thirdArg as PlaceFilter
                    val viewModel = secondArg as ExploreViewModel
                    // Collection runs in the scope q0_2.j gives for the fragment, using the filter
                    // from thirdArg and the view model from secondArg.
                    scope.a { ExplorePagingCollector(viewModel, request, fragment).collect() }
                }
                return Unit
            }
            9 -> {
                val viewModel = input as ExploreViewModel
                val selection = thirdArg as FilterSelection
                val fragment = secondArg as ExploreFragment
                val integer = firstArg as Int?
                val request: PlaceFilter = if (integer != null) {
                    ExploreFragment.createSearchRequest(fragment, null, integer, selection, 7)
                } else {
                    ExploreFragment.createSearchRequest(fragment, null, null, selection, 15)
                }
                val result = T_2<Any?>()
                // The fetch runs in the view model's scope and delivers into result.
                CoroutineLauncher.launch(q0_2.l(viewModel), null, null, { FetchLocationLambda(result, viewModel, request).invoke() }, 3)
                val viewLifecycleOwner = fragment.viewLifecycleOwner
                // The observer is this class with caseIndex 8, given the fragment, view model and
                // request in the order case 8 reads them, so a Boolean posted to result toggles
                // the empty state or starts paging.
                val resultObserver = UiEventLambda(fragment, viewModel, request, 8)
                result.e(viewLifecycleOwner, ObserverFunctionAdapter(12, resultObserver))
                return Unit
            }
            10 -> {
                val response = input as ResponseWrapper
                val requestCode = PDFViewerActivity.REQUEST_CODE
                val activity = firstArg as PDFViewerActivity
                val body = response.body as okhttp3.ResponseBody?
                val stream: java.io.InputStream? = body?.source()?.inputStream()
                val file = AppUtilsFiles.getOrCreateExternalFile(activity, secondArg as String)
                if (!file.exists()) {
                    file.createNewFile()
                }
                val currentBody = response.body as okhttp3.ResponseBody?
                if (currentBody == null || file.length() != currentBody.contentLength()) {
                    val output = StreamWrapper.wrap(java.io.FileOutputStream(file), file)
                    if (stream != null) {
                        var failed = false
                        try {
                            var bs: ByteArray
                            do {
                                // readBytes takes all the bytes left in the stream, so the loop
                                // ends on the next read, which comes back empty.
                                bs = stream.readBytes()
                                output.write(bs, 0, bs.size)
                            } while (bs.isNotEmpty())
                        } catch (e: Exception) {
                            activity.errorPresenter.present(e)
                            failed = true
                        } finally {
                            output.close()
                            stream.close()
                        }
                        // A failed copy removes the partial file and returns before the viewer is
                        // configured, so a broken file is never loaded.
                        if (failed) {
                            if (file.exists()) {
                                PDFViewerActivity.deleteFile(file)
                            }
                            return Unit
                        }
                    }
                }
                // Reached after a successful copy or when the cached file already matches. Page
                // changes are reported through the storage view model before loading starts.
                val configurator = (activity.requireBinding() as PdfBinding).pdfView.fromFile(file)
                val viewModel = thirdArg as StoragePermissionViewModel
                configurator.pageChangeListener = PageChangeHandler(22, viewModel, activity)
                PdfLoader.load(configurator, viewModel.pageState)
                return Unit
            }
            11 -> {
                // Input must be non-null. It is mapped to a key, and a matching entry in the map
                // is combined with the input by the selector; with no entry, the input comes back
                // unchanged.
                val key = (firstArg as ResultMappers).invoke(input!!)
                val mapped = (secondArg as Map<*, *>)[key]
                return if (mapped != null) (thirdArg as FirstSelector).invoke(mapped as model.SearchDomain, input as model.SearchDomain) else inputValue
            }
            13 -> {
                val viewModel = input as NotificationViewModel
                val number = firstArg as Int?
                if (number != null) {
                    val intValue = number
                    val apiValue = (secondArg as PelnoLixAction).apiValue
                    val result = T_2<cloud.fenvatia.network.NetworkResponse<*, *>>()
                    CoroutineLauncher.launch(q0_2.l(viewModel), null, null, { StatusUpdateAction(apiValue, viewModel, intValue, result).invoke() }, 3)
                    val fragment = thirdArg as EventDetailsFragment
                    val viewLifecycleOwner = fragment.viewLifecycleOwner
                    val callback = io.sentry.okhttp.h_2(fragment, 29)
                    // The status result is observed for the fragment's view lifecycle, so delivery
                    // stops when that view is destroyed.
                    result.e(viewLifecycleOwner, StatusObserver(callback, 0.toByte()))
                }
                return Unit
            }
            14 -> {
                val viewState = input as MembershipViewState
                // Cards are ordered by id, then by title, so adapter updates and the first-card
                // scroll follow a stable order.
                val sortedCards = viewState.cardList.sortedWith(compareBy({ MembershipPropertyGetter.ID_GETTER(it) as Comparable<*>? }, { MembershipPropertyGetter.TITLE_GETTER(it) as Comparable<*>? }))
                val size = sortedCards.size
                val results = ArrayList<Unit>(size)
                val adapter = secondArg as MembershipCardAdapter
                var index = 0
                for (card in sortedCards) {
                    val nextIndex = index + 1
                    if (index < 0) {
                        throw ArithmeticException("Index overflow has happened.")
                    }
                    val item = card as CardItem
                    var previous: CardItem? = null
                    // Finds the adapter's existing card with the same id, skipping null slots. It
                    // stops at the first match, so a duplicate id later in the list is not
                    // touched.
                    for (existing in adapter.cards) {
                        if (existing == null) continue
                        if (existing.id == item.id) {
                            previous = existing
                            break
                        }
                    }
                    val holder = thirdArg as StateHolder
                    // A matching old card is updated with mode 1 before the new card is updated
                    // with mode 2.
                    if (previous != null) {
                        (holder.secondary as MembershipCardAdapter).updateCard(previous, 1)
                    }
                    (holder.secondary as MembershipCardAdapter).updateCard(item, 2)
                    // j0(0) is called on the carousel only for the first card in sorted order.
                    if (index == 0) {
                        (holder.primary as CarouselView).j0(0)
                    }
                    results.add(Unit)
                    index = nextIndex
                }
                val empty = viewState.cardList.isEmpty()
                val loading = viewState.isLoading
                val error = viewState.error
                // The page status comes from the loading flag, whether the card list is empty, and
                // the error. The activity gets it along with the adapter from secondArg.
                val status = PageStatus(loading, empty, error)
                val defaultIndex = MembershipActivity.DEFAULT_INDEX
                (firstArg as MembershipActivity).updateMembershipState(status, adapter)
                return Unit
            }
            else -> {
                val kind = input as Kind
                val ordinal = kind.ordinal
                val color: Wrapper?
                when (ordinal) {
                    1 -> color = firstArg as Wrapper?
                    else -> {
                        val holder = thirdArg as Holder
                        when (ordinal) {
                            0 -> {
                                val config = holder.config
                            }
                            2 -> {
                                val config = holder.config
                            }
                            else -> throw NoWhenBranchMatchedException()
                        }
                        color = null
                    }
                }
                // A missing colour falls back to Wrapper.DEFAULT. Ordinal 0, for example, gives
                // Wrapper(Wrapper.DEFAULT).
                val packed = color?.value ?: Wrapper.DEFAULT
                return Wrapper(packed)
            }
        }
    }
}
