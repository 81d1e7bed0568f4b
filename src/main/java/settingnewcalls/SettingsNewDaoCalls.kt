package settingnewcalls

import app.db.settings.SettingEntity
import app.db.settings.SettingsNewDao
import app.db.settings.SettingsNewQuery
import configStoreHolder.RoomDbUtil
import kotlin.coroutines.Continuation
import nf.F_2

// The default body of SettingsDaoNew's transaction method (its interface's DefaultImpls, R8-named), which
// SuspendCallAdapter 1 runs inside the transaction: the latest setting row stored again with the service flag and
// the time it changed.
object SettingsNewDaoCalls {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun applyFlag(dao: SettingsNewDao, enabled: Boolean, continuation: Continuation<Any?>): Any? {
        val query = RoomDbUtil.acquire(0, "SELECT * FROM setting ORDER BY modified DESC LIMIT 1")
        val row = SettingsNewQuery(dao, query, 1).call() as SettingEntity?
        dao.insertionAdapter.l((row ?: SettingEntity()).copy(isEnableService = enabled, modified = F_2.now()))
        return Unit
    }
}
