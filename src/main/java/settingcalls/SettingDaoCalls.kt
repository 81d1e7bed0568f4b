package settingcalls

import app.db.settings.SettingDao
import app.db.settings.SettingEntity
import app.db.settings.SettingsQuery
import configStoreHolder.RoomDbUtil
import kotlin.coroutines.Continuation
import nf.F_2

// The default body of SettingDao's transaction method (its interface's DefaultImpls, R8-named), which
// SuspendCallAdapter 0 runs inside the transaction: the setting row stored again with the service flag and the
// time it changed.
object SettingDaoCalls {
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun applyFlag(dao: SettingDao, enabled: Boolean, continuation: Continuation<Any?>): Any? {
        val rows = SettingsQuery(dao, RoomDbUtil.acquire(0, "SELECT * FROM setting"), 2).call() as List<SettingEntity>
        dao.insert((rows.firstOrNull() ?: SettingEntity()).copy(isEnableService = enabled, modified = F_2.now()))
        return Unit
    }
}
