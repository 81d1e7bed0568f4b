/*
 * Writes the rows of several DAOs with one class. createQuery picks the table from the owner's
 * type, tested once in isSetting and then by type checks. bind picks the column layout from the
 * entity's type. Owner and entity must therefore match, for example a SplitStore owner with a
 * DealsAndPromotionsEntity. An entity of none of the checked types is cast to SettingEntity and
 * throws if it is not one. Object-valued columns are stored as Gson JSON text, and nullable fields
 * become SQL NULL.
 */
package app.feed

import androidx.room.RoomDatabase
import app.data.channel.ChannelDaoImpl
import app.data.channel.ChannelEntity
import app.db.settings.SettingDao
import app.db.settings.SettingEntity
import app.db.settings.SettingsNewDao
import app.deals.DealsAndPromotionsEntity
import app.state.SplitStore
import com.google.gson.Gson
import configStoreHolder.FeedRow
import io.sentry.hints.ValueCache
import remoteConfigValue6.SqlCursorStatement

// The insertion adapter (androidx.room.EntityInsertionAdapter, R8-merged) of the DAO that owns it: the setting DAOs
// insert a SettingEntity into setting, DealsPromotionsDao (SplitStore) a DealsAndPromotionsEntity into deals_promotions,
// the channel DAO (ChannelDaoImpl) a ChannelEntity into preferred_channel, the voucher DAO (FeedDao) a VoucherEntity into voucher. l() = insert, m() = insertAndReturnId.
class OtpTimestampDao(@JvmField val owner: Any, database: RoomDatabase) : FeedRow(database) {
    /**
     * Computed once at construction because owner never changes. Both setting DAO types share the
     * setting table and its statement.
     */
    private val isSetting = owner is SettingDao || owner is SettingsNewDao

    override fun createQuery(): String = if (isSetting) {
        "INSERT OR REPLACE INTO `setting` (`id`,`isEnableService`,`modified`,`isAllowToCollectLocation`," +
            "`isHiddenBeaconDialog`) VALUES (?,?,?,?,?)"
    } else if (owner is SplitStore) {
        "INSERT OR REPLACE INTO `deals_promotions` (`voucherId`,`placeId`,`placeName`,`placeLogo`,`theme`,`dateStart`," +
            "`dateEnd`,`voucherCode`,`isUsed`,`usedDate`,`savedDate`,`rejectedDate`,`voucherQrUrl`,`isCanceled`,`useLimit`," +
            "`useCount`,`alertId`,`original`,`translate`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"
    } else if (owner is ChannelDaoImpl) {
        "INSERT OR REPLACE INTO `preferred_channel` (`id`,`channel`,`display`,`attributes`,`type`,`isVerified`," +
            "`isSelected`,`uuid`,`isActive`) VALUES (?,?,?,?,?,?,?,?,?)"
    } else if (owner is FeedDao) {
        "INSERT OR REPLACE INTO `voucher` (`id`,`theme`,`start`,`end`,`translate`,`original`,`isUsed`,`alertId`," +
            "`voucherQrUrl`,`useLimit`,`isCanceled`,`useCount`,`usedDate`,`savedDate`,`rejectedDate`,`voucherCode`) " +
            "VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"
    } else {
        // An owner of any other type gets IllegalStateException from createQuery. The constructor
        // itself performs no check.
        throw IllegalStateException("No insertion adapter for ${owner.javaClass.name}")
    }

    override fun bind(statement: SqlCursorStatement, entity: Any) {
        // The entity's type, not the owner, chooses the binding. Anything that is not a deal, a
        // channel or a voucher falls through to the SettingEntity cast at the end.
        if (entity is DealsAndPromotionsEntity) return bindDeal(statement, entity)
        if (entity is ChannelEntity) return bindChannel(statement, entity)
        if (entity is VoucherEntity) {
            statement.bindLong(1, entity.voucher.id.toLong())
            // Position 1 is the voucher id. bindVoucherColumns binds the voucher's other fields
            // from position 2 onward, covering the remaining 15 of the statement's 16
            // placeholders.
            return app.feed.query2.FeedDao.bindVoucherColumns(statement, entity.voucher, 2)
        }
        entity as SettingEntity
        statement.bindLong(1, entity.id.toLong())
        statement.bindLong(2, if (entity.isEnableService) 1L else 0L)
        // modified passes through ValueCache.toTimestamp to become the long stored in the modified
        // column.
        statement.bindLong(3, ValueCache.toTimestamp(entity.modified))
        statement.bindLong(4, if (entity.isAllowToCollectLocation) 1L else 0L)
        statement.bindLong(5, if (entity.isHiddenBeaconDialog) 1L else 0L)
    }

    private fun bindDeal(statement: SqlCursorStatement, entity: DealsAndPromotionsEntity) {
        // Binds a nullable Long, or NULL. usedDate and rejectedDate use it, so a deal whose
        // usedDate is null gets NULL at position 10.
        fun long(index: Int, value: Long?) = value?.let { statement.bindLong(index, it) } ?: statement.bindNull(index)
        statement.bindLong(1, entity.voucherId.toLong())
        statement.bindLong(2, entity.placeId.toLong())
        statement.bindString(3, entity.placeName)
        entity.placeLogo?.let { statement.bindString(4, it) } ?: statement.bindNull(4)
        statement.bindLong(5, entity.theme.toLong())
        statement.bindLong(6, entity.dateStart)
        statement.bindLong(7, entity.dateEnd)
        statement.bindString(8, entity.voucherCode)
        statement.bindLong(9, if (entity.isUsed) 1L else 0L)
        long(10, entity.usedDate)
        statement.bindLong(11, entity.savedDate)
        long(12, entity.rejectedDate)
        statement.bindString(13, entity.voucherQrUrl)
        statement.bindLong(14, if (entity.isCanceled) 1L else 0L)
        statement.bindLong(15, entity.useLimit.toLong())
        statement.bindLong(16, entity.useCount.toLong())
        statement.bindLong(17, entity.alertId.toLong())
        // original is always serialized to JSON text with a fresh Gson instance. translate, on the
        // next line, is bound as NULL when it is null instead of being serialized.
        statement.bindString(18, Gson().toJson(entity.original))
        entity.translate?.let { statement.bindString(19, Gson().toJson(it)) } ?: statement.bindNull(19)
    }

    private fun bindChannel(statement: SqlCursorStatement, entity: ChannelEntity) {
        statement.bindLong(1, entity.id.toLong())
        statement.bindLong(2, entity.channel.toLong())
        statement.bindString(3, entity.contact)
        // attributes is stored as JSON text built by a fresh Gson instance on each bind.
        statement.bindString(4, Gson().toJson(entity.attributes))
        statement.bindLong(5, entity.accountType.toLong())
        statement.bindLong(6, entity.isVerified.toLong())
        statement.bindLong(7, entity.isSelected.toLong())
        statement.bindString(8, entity.uuid)
        // isActive has three outcomes: NULL when it is null, otherwise 1 or 0.
        entity.isActive?.let { statement.bindLong(9, if (it) 1L else 0L) } ?: statement.bindNull(9)
    }

    /**
     * Forwards to the base class's insert. Each element goes through bind, so every one must be
     * the entity type that suits the owner's table.
     */
    fun insertAll(entities: Iterable<*>) = insert(entities)

    fun l(entity: Any) = insert(entity)

    fun m(entity: Any): Long = insertAndReturnId(entity)
}
