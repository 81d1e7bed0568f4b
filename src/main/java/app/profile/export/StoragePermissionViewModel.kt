package app.profile.export

import alerts.ErrorViewStateMapper
import androidx.lifecycle.MutableLiveData
import io.reactivex.rxkotlin.addTo
import app.core.BaseViewModel
import permission.StoragePermissionResult
import result.ResultState
import result.SuccessState
import app.search2.DispatchLambda
import io.reactivex.processors.PublishProcessor

class StoragePermissionViewModel(val errorViewMapper: ErrorViewStateMapper) :
    BaseViewModel() {

    val storagePermissionLiveData = MutableLiveData<Any?>()

    val permissionProcessor = PublishProcessor.create<ResultState<*>>()

    /** [permissionProcessor] under the name the permission answer's function reference pushes to (SearchDispatchReference 1, 4). */
    val results get() = permissionProcessor

    /** Hands the answer of a permission request to the screen's state. */
    fun relayPermissionResult(result: StoragePermissionResult) = permissionProcessor.onNext(SuccessState(result))

    init {

        permissionProcessor.map(PermissionStateMapper.resultMapper)
            .doOnNext(storagePermissionLiveData::postValue)
            .doOnError(DispatchLambda(this, 3)::invoke)
            .subscribe()
            .addTo(compositeDisposable)

    }

}
