/*
 * Builds four reactive streams from the interactor's connectivity monitor and merges them into one
 * subscription. Each stream posts its values into its own MutableLiveData through doOnNext: the
 * combined ready flag, the permission result, Bluetooth changes and location changes. The
 * subscription is added to the view model's composite disposable. The setServiceEnabled method
 * writes the user's choice back to settings in a coroutine.
 */
package garrevio

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.actions.ActionConsumer
import app.actions.MappingFunction
import auth.AuthStore
import app.core.BaseViewModel
import result.EmptyEntry
import alerts.ErrorViewStateMapper
import result.ResultState as Option
import app.home.feed.CallbackAdapter
import app.install.FunctionRefAdapter
import device.connectivity.PermissionService
import app.rx.ViewFinder
import app.auth2.AppUtils
import device.connectivity.NearbyReqState
import io.reactivex.Flowable
import org.reactivestreams.Publisher
import io.reactivex.processors.PublishProcessor
import kotlinx.coroutines.launch

class GarreVioViewModel(
    val garreVioInteractor: GarreVioInteractor,
    val permissionService: PermissionService,
    val errorViewMapper: ErrorViewStateMapper,
    val authStore: AuthStore
) : BaseViewModel() {
    init {
        val defaultValue = MutableLiveData<Boolean>()
        val permissionState = MutableLiveData<NearbyPermissionResult>()
        val bluetoothState = MutableLiveData<Boolean>()
        val locationState = MutableLiveData<Boolean>()
        val permOrSensorError = PublishProcessor.create<Option<NearbyPermissionResult>>()
        // switchMap drops the inner stream of the previous requirement state whenever a new state
        // arrives. Each result then goes through STATE_TO_BOOL, so the posted value is true only
        // when permissions, Bluetooth, location and the stored enable flag are all true.
        val allStateFlowable = garreVioInteractor.nearbyReqObserver.stateFlow.switchMap(
            MappingFunction(garreVioInteractor.buildReqAndLocalState, 20) as io.reactivex.functions.Function<NearbyReqState, Publisher<Any?>>
        ).map(MappingFunction(NearbyStateMapper.STATE_TO_BOOL, 22)).doOnNext(ActionConsumer(
            FunctionRefAdapter(1, defaultValue, MutableLiveData::class.java, "postValue", "postValue(Ljava/lang/Object;)V", 0, 10), 12
        ))
        val bluetoothLocationRequester = garreVioInteractor.nearbyReqObserver
        // combineLatest emits only after every source has emitted once. Seeding the state
        // processor with hasAllPermissions() and the error processor with EmptyEntry gives a first
        // permission result as soon as the stream is subscribed.
        val bluetoothStartCombine = bluetoothLocationRequester.permissionService.hasAllPermissions().let { first ->
            bluetoothLocationRequester.stateProcessor.startWith(first)
        }.let { a ->
            Flowable.combineLatest(
                a,
                permOrSensorError.startWith(EmptyEntry),
                CallbackAdapter(NearbyPermissionCombiner, 17)
            )
        }.doOnNext(
            ActionConsumer(FunctionRefAdapter(1, permissionState, MutableLiveData::class.java, "postValue", "postValue(Ljava/lang/Object;)V", 0, 13), 13)
        )
        val locationDataList = bluetoothLocationRequester.bluetoothChanges().doOnNext(
            ActionConsumer(FunctionRefAdapter(1, bluetoothState, MutableLiveData::class.java, "postValue", "postValue(Ljava/lang/Object;)V", 0, 12), 14)
        )
        // merge runs all four streams under one subscription. An error from any of them terminates
        // the merged stream, and doOnError hands that error to NearbyLocationSettingsCallback
        // first.
        Flowable.merge(listOf(
            allStateFlowable,
            bluetoothStartCombine,
            locationDataList,
            bluetoothLocationRequester.locationChanges().doOnNext(
                ActionConsumer(FunctionRefAdapter(1, locationState, MutableLiveData::class.java, "postValue", "postValue(Ljava/lang/Object;)V", 0, 11), 15)
            )
        )).doOnError(
            ActionConsumer(NearbyLocationSettingsCallback(this, 1), 16)
        ).let {
            ViewFinder.subscribe(it)
        }.also {
            // Putting the disposable in compositeDisposable() means it is disposed along with the
            // composite's other entries.
            AppUtils.addToComposite(it, compositeDisposable())
        }
    }
    fun setServiceEnabled(enabled: Boolean) {
        // The write runs in viewModelScope, so it is cancelled if the view model is cleared before
        // the DAO call finishes.
        viewModelScope.launch {
            GarreVioUpdater(this@GarreVioViewModel, enabled).update()
        }
    }
}
