package app.profile.export

import alerts.ErrorViewStateMapper
import androidx.lifecycle.MutableLiveData
import io.reactivex.rxkotlin.addTo
import app.core.BaseViewModel
import result.ResultState
import app.search2.DispatchLambda
import io.reactivex.processors.PublishProcessor

class StoragePermissionViewModel(val errorViewMapper: ErrorViewStateMapper) :
    BaseViewModel() {

    val storagePermissionLiveData = MutableLiveData<Any?>()

    private val permissionProcessor = PublishProcessor.create<ResultState<*>>()

    init {

        permissionProcessor.map(PermissionStateMapper.resultMapper)
            .doOnNext(storagePermissionLiveData::postValue)
            .doOnError(DispatchLambda(this, 3)::invoke)
            .subscribe()
            .addTo(compositeDisposable)

    }

}
