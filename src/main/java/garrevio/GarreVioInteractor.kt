package garrevio

import app.actions.MappingFunction
import app.db.settings.SettingDao
import app.install.FunctionRefAdapter
import device.connectivity.NearbyReqState
import io.sentry.okhttp.h_2
import device.connectivity.ConnectivityMonitor
import app.placedetails.ClickAction as ContinuationOwner
import cloud.fenvatia.notifyme.db.AppDatabase
import kotlinx.coroutines.rx2.await
import io.reactivex.Flowable
import io.reactivex.schedulers.Schedulers

class GarreVioInteractor(val nearbyReqObserver: ConnectivityMonitor, appDatabase: AppDatabase) {
    val settingDao: SettingDao = appDatabase.getPreferenceDao()
    val buildReqAndLocalState = ContinuationOwner(
        21,
        FunctionRefAdapter(1, this, GarreVioInteractor::class.java, "mapReqAndLocalState", "mapReqAndLocalState(Lcloud/fenvatia/notifyme/beacon/requirement/service/NearbyReqState;)Lkotlin/jvm/functions/Function1;", 0, 9),
        this
    )
     suspend fun isServiceEnabled(): Boolean = settingDao.getSettings().subscribeOn(Schedulers.io()).await().firstOrNull()?.isEnableService ?: false

    // The requirement state paired with each stored one (FunctionRefAdapter 9 refers to it)
    fun mapReqAndLocalState(reqState: NearbyReqState): (Any?) -> Any? = h_2(reqState, 9)

    // The Bluetooth, location and permission state as it changes (the settings screen shows whether nearby is ready)
    fun observeTrackingState(): Flowable<NearbyReqState> = nearbyReqObserver.stateFlow

    fun observeServiceEnabled() = settingDao.observeSettings().map(MappingFunction(NearbyStateMapper.BOOL_TO_STATE, 21))
}
