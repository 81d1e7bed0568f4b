package app.feed.ui2

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import beacon.BeaconOperation
import app.action.mapping.FeedActionPresenter
import cloud.fenvatia.notifyme.features.main.home.ui.FeedPresenter
import app.core.BaseViewModel
import app.delegate.TaggedDelegate
import app.feed.mapper.FeedRepository2
import app.filter.FilterModel
import io.reactivex.Flowable
import io.reactivex.functions.BiFunction
import io.reactivex.processors.PublishProcessor
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import logging.Logger
import device.connectivity.PermissionService
import app.feed.click.LocalizedStrings
import timeline.TimelineStateMapper
import app.auth2.AppUtils

class HomeViewModel @Inject constructor(
    val feedRepository: FeedRepository2,
    val feedPresenter: FeedPresenter,
    val homeViewMapper: TimelineStateMapper,
    val permissionService: PermissionService,
    val beaconPresenter: FeedActionPresenter,
    val resourceProvider: LocalizedStrings,
) : BaseViewModel() {
    val renderState = TaggedDelegate(22)

    val filterState = MediatorLiveData<Boolean>()

    // store filter model selection
    val filterProcessor: PublishProcessor<FilterModel> = PublishProcessor.create()

    init {
        val initialFilterState: MutableLiveData<Boolean> = MediatorLiveData()
        initialFilterState.value = true
        val pullToRefresh = PublishProcessor.create<Unit>()
        val loadData = Flowable.combineLatest(
            pullToRefresh.startWith(Unit),
            filterProcessor.startWith(FilterModel.EMPTY),
            BiFunction<Unit, FilterModel, FilterModel>(FilterSelector),
        )
        val state = loadData
            .mergeWith(feedPresenter.bindOperation(feedRepository))
            .mergeWith(beaconPresenter.bindOperations(feedRepository, BeaconOperation))
            .switchMap { trigger ->
                homeViewMapper.mapState(
                    trigger,
                    { pullToRefresh.onNext(Unit) },
                    { filter: FilterModel -> filterProcessor.onNext(filter) },
                )
            }
            .observeOn(Schedulers.computation())
            .distinctUntilChanged()
            .throttleLatest(300L, TimeUnit.MILLISECONDS, Schedulers.computation(), true)
            .doOnNext { Logger.info("state: $it") }
        AppUtils.addToComposite(renderState.subscribeToState(state), compositeDisposable)
    }

}
