package settings

import android.os.CancellationSignal
import app.db.settings.SettingEntity
import app.db.settings.SettingsNewDao
import app.db.settings.SettingsNewQuery
import app.db.settings.SuspendCallAdapter
import configStoreHolder.RoomDbUtil
import java.util.concurrent.Callable

/** The stored settings (table setting, through SettingsDaoNew) as the explore screen and the beacon start use them. */
class SettingsRepository(@JvmField val dao: SettingsNewDao) {

    /** The latest setting row, or null before any is stored. */
    @Suppress("UNCHECKED_CAST")
    suspend fun loadSettings(): SettingEntity? = RoomDbUtil.execute(
        dao.database, false, CancellationSignal(),
        SettingsNewQuery(dao, RoomDbUtil.acquire(0, "SELECT * FROM setting ORDER BY modified DESC LIMIT 1"), 1)
            as Callable<SettingEntity?>
    )

    /** Turns the nearby service on or off: the latest row stored again with the flag, in one transaction. */
    suspend fun updateRateLimit(enabled: Boolean) {
        RoomDbUtil.withTransaction<Any?>(dao.database, SuspendCallAdapter(dao, enabled, 1))
    }
}
