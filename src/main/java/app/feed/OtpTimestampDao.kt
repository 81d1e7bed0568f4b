package app.feed

import androidx.room.RoomDatabase
import app.db.settings.SettingDao
import app.db.settings.SettingEntity
import app.db.settings.SettingsNewDao
import configStoreHolder.FeedRow
import io.sentry.hints.ValueCache
import remoteConfigValue6.SqlCursorStatement

// The insertion adapter (androidx.room.EntityInsertionAdapter, R8-merged) of the DAO that owns it: the setting DAOs
// insert a SettingEntity into setting. l() = insert, m() = insertAndReturnId.
class OtpTimestampDao(@JvmField val owner: Any, database: RoomDatabase) : FeedRow(database) {
    private val isSetting = owner is SettingDao || owner is SettingsNewDao

    override fun createQuery(): String = if (isSetting) {
        "INSERT OR REPLACE INTO `setting` (`id`,`isEnableService`,`modified`,`isAllowToCollectLocation`," +
            "`isHiddenBeaconDialog`) VALUES (?,?,?,?,?)"
    } else {
        throw IllegalStateException("No insertion adapter for ${owner.javaClass.name}")
    }

    override fun bind(statement: SqlCursorStatement, entity: Any) {
        entity as SettingEntity
        statement.bindLong(1, entity.id.toLong())
        statement.bindLong(2, if (entity.isEnableService) 1L else 0L)
        statement.bindLong(3, ValueCache.toTimestamp(entity.modified))
        statement.bindLong(4, if (entity.isAllowToCollectLocation) 1L else 0L)
        statement.bindLong(5, if (entity.isHiddenBeaconDialog) 1L else 0L)
    }

    fun insertAll(entities: Iterable<*>) = insert(entities)

    fun l(entity: Any) = insert(entity)

    fun m(entity: Any): Long = insertAndReturnId(entity)
}
