package app.placedetails

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import app.explore2.ExploreViewModel
import app.explore2.FetchLocationLambda
import app.home.feed.PlaceBookmarksViewModel
import app.pagestate.PageChange
import com.bumptech.glide.d_2
import io.reactivex.schedulers.Schedulers
import place.bookmark.DetailAction
import app.lambdas.UiEventLambda
import app.selectcity.CityViewModel
import garrevio.GarreVioInteractor
import cloud.fenvatia.component.place.data.remote.model.ExploreCityGroupResponse
import cloud.fenvatia.notifyme.explore.selectcity.ui.CitySelectionFragment
import cloud.fenvatia.notifyme.explore.ui.ExploreFragment
import io.reactivex.Flowable
import io.reactivex.functions.Function
import io.reactivex.processors.PublishProcessor
import kotlinx.coroutines.launch
import org.reactivestreams.Publisher

/**
 * One of the app's single-argument lambdas that R8 merged under this name: [id] selects the body, [first] and
 * [second] are what it closed over. Callers use it as a `(T) -> Unit` (whenViewModelReady, text watchers, observers),
 * an Rx [Function] (its value through [apply]) or a [Runnable].
 */
class ClickAction(@JvmField val id: Int, @JvmField val first: Any?, @JvmField val second: Any?) :
    (Any?) -> Unit, Function<Any?, Any?>, Runnable {

    /** PlaceBookmarkActions' page loader: the bookmarks of the view model, paged by [retry]. */
    constructor(viewModel: PlaceBookmarksViewModel, retry: PublishProcessor<Int>) : this(30, viewModel, retry)

    /** CombinedCollector: the explore places of the chosen city, without a filter. */
    constructor(fragment: ExploreFragment, cityId: Int?) : this(31, fragment, cityId)

    override fun apply(t: Any): Any? = call(t)

    override fun run() {
        call(null)
    }

    override fun invoke(p1: Any?) {
        call(p1)
    }

    /** The body of [id]; its value is what the Rx callers ([apply]) hand on. */
    @Suppress("UNCHECKED_CAST")
    fun call(p1: Any?): Any? = when (id) {
        // IntentPresenter: an intent action bound to the attached view
        2 -> (p1 as? (Any?) -> Any?)?.invoke(second) as? Publisher<*> ?: Flowable.empty<Any>()
        // GarreVioAction: the service state handed on to the toggle's observer
        19 -> (first as Observer<Any?>).onChanged(p1)
        // GarreVioAction: the permission result, passed on
        20 -> p1
        // GarreVioInteractor.buildReqAndLocalState: the requirement state paired with each stored service state
        21 -> (second as GarreVioInteractor).observeServiceEnabled().map((first as (Any?) -> Any?)(p1) as Function<Any?, Any?>)
        // CitySelectionObserver: the fetched city groups shown in the list
        23 -> {
            val viewModel = p1 as CityViewModel
            viewModel.cityItems = (second as List<ExploreCityGroupResponse>?) ?: emptyList()
            viewModel.searchCities("", CitySelectionFragment.buildCityItems(first as CitySelectionFragment, null))
        }
        // CitySelectionObserver: the search field's text filters the cities
        24 -> (second as CityViewModel).searchCities(
            p1?.toString().orEmpty(),
            CitySelectionFragment.buildCityItems(first as CitySelectionFragment, null),
        )
        // PlaceBookmarkActions: the bookmarked places from the requested page on, each next page when [second] asks for it
        30 -> {
            val repository = (first as PlaceBookmarksViewModel).repository
            (second as PublishProcessor<Int>).startWith((p1 as DetailAction).page).concatMap { page ->
                repository.placeService.getPlaces(1, page, 10, d_2.l(repository.context)).toFlowable()
                    .map<PageChange> { content ->
                        val places = content.data.mapIndexed { index, place -> repository.placeApiMapper.toPlaceMeta(place, index) }
                        PageChange.Loaded(page, places, content.meta.currentPage >= content.meta.lastPage)
                    }
                    .startWith(PageChange.Loading(page))
                    .onErrorReturn { PageChange.Failed(page, repository.errorParser.parseError(it)) }
                    .subscribeOn(Schedulers.io())
            }
        }
        // CombinedCollector: the chosen city's places
        31 -> {
            val viewModel = p1 as ExploreViewModel
            val fragment = first as ExploreFragment
            val request = ExploreFragment.createSearchRequest(fragment, null, second as Int?, null, 15)
            val result = MutableLiveData<Any?>()
            viewModel.viewModelScope.launch { FetchLocationLambda(result, viewModel, request)() }
            val onResult = UiEventLambda(fragment, viewModel, request, 8)
            result.observe(fragment.viewLifecycleOwner) { onResult.invoke(it) }
        }
        // ExploreFragment, 29: after subscribing to a place with info to show
        else -> Unit
    }
}
