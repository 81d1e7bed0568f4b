package garrevio

import app.actions.MappingFunction
import app.db.settings.SettingDao
import app.install.FunctionRefAdapter
import device.connectivity.ConnectivityMonitor
import app.support.ContinuationOwner
import cloud.fenvatia.notifyme.db.AppDatabase

class GarreVioInteractor(val nearbyReqObserver: ConnectivityMonitor, appDatabase: AppDatabase) {
    val settingDao: SettingDao = appDatabase.getSettingDao()
    val buildReqAndLocalState = ContinuationOwner(
        21,
        FunctionRefAdapter(1, this, GarreVioInteractor::class.java, "mapReqAndLocalState", "mapReqAndLocalState(Lcloud/fenvatia/notifyme/beacon/requirement/service/NearbyReqState;)Lkotlin/jvm/functions/Function1;", 0, 9),
        this
    )
     suspend fun isServiceEnabled(): Boolean = settingDao.getSettings().firstOrNull()?.isEnableService ?: false

    fun observeServiceEnabled() = settingDao.observeSettings().map(MappingFunction(NearbyStateMapper.BOOL_TO_STATE, 21))
}
