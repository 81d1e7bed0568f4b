/*
 * Pages the stored vouchers of one status for the deals screen. A Pager pairs a remote mediator,
 * which fills the deals tables from the API, with a paging source that reads those tables by row
 * offset, and maps each loaded entity for display. The paging source watches deals_promotions and
 * deals_promotions_status through Room's invalidation tracker, so a write to either table
 * invalidates it and the Pager asks its factory for a new one. Loads run a join query on the IO
 * dispatcher and build each entity from the cursor by column name.
 */
package vouchers

import android.database.Cursor
import androidx.paging.ExperimentalPagingApi
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import androidx.paging.PagingState
import androidx.paging.map
import androidx.room.InvalidationTracker
import androidx.sqlite.db.SimpleSQLiteQuery
import app.deals.DealsAndPromotionsEntity
import cloud.fenvatia.database.feed.model.VoucherOriginal
import cloud.fenvatia.database.feed.model.VoucherTranslate
import cloud.fenvatia.notifyme.db.AppDatabase
import com.google.gson.Gson
import deals.promotions.DealsAndPromotionsMapper
import deals.promotions.VoucherRemoteMediator
import deals.promotions.VoucherStatus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext
import notify.remote.DealsApi

/**
 * The deals screen's voucher lists: each status pages the stored deals (deals_promotions of that status), which
 * [VoucherRemoteMediator] fills from the deals API, as the DealsAndPromotions items VoucherAdapter shows.
 */
class VoucherRepository(val voucherService: DealsApi, val appDatabase: AppDatabase) {
    /**
     * Each call builds a new Pager and mediator for the status; pages hold 10 rows, and the first
     * load uses PagingConfig's default initial size of three pages (30 rows).
     */
    @OptIn(ExperimentalPagingApi::class)
    fun getVouchersByStatus(status: VoucherStatus): Flow<PagingData<Any>> =
        Pager(PagingConfig(pageSize = 10), remoteMediator = VoucherRemoteMediator(status, voucherService, appDatabase)) {
            // The factory runs again after every invalidation, because an invalidated PagingSource
            // can't load again; each new source reads the same status value.
            DealsPagingSource(appDatabase, status.apiValue)
        }.flow.map { page -> page.map { DealsAndPromotionsMapper.map(it) as Any } }
}

private class DealsPagingSource(val database: AppDatabase, val status: Int) : PagingSource<Int, DealsAndPromotionsEntity>() {
    /**
     * Listens to both tables of the join, so a change to a voucher or to its status both refresh
     * the list.
     */
    private val observer = object : InvalidationTracker.Observer(arrayOf("deals_promotions", "deals_promotions_status")) {
        override fun onInvalidated(tables: Set<String>) = invalidate()
    }

    init {
        database.invalidationTracker.addObserver(observer)
        // Once this source is invalidated, the observer is taken off the tracker, so old sources
        // stop receiving table changes.
        registerInvalidatedCallback { database.invalidationTracker.removeObserver(observer) }
    }

    // The key is a row offset, as in the events list
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, DealsAndPromotionsEntity> {
        // A null key is the first load, which starts at row 0 unless a refresh key was given.
        val key = params.key ?: 0
        // A prepend reads the rows just before key, capped at key so the offset can't go below 0:
        // key 5 with loadSize 10 gives limit 5, offset 0.
        val limit = if (params is LoadParams.Prepend) minOf(params.loadSize, key) else params.loadSize
        val offset = if (params is LoadParams.Prepend) key - limit else key
        // List(c.count) moves the cursor once per row, reading each row in query order; use closes
        // the cursor afterwards.
        val rows = withContext(Dispatchers.IO) {
            database.query(SimpleSQLiteQuery("SELECT deals_promotions.* FROM deals_promotions JOIN deals_promotions_status " +
                "ON deals_promotions.voucherId = deals_promotions_status.voucherId WHERE deals_promotions_status.status = ? " +
                "LIMIT ? OFFSET ?", arrayOf<Any>(status, limit, offset))).use { c -> List(c.count) { c.moveToNext(); read(c) } }
        }
        // No previous page at offset 0, and no next page once a load returns fewer rows than
        // asked: offset 20, limit 10, 4 rows gives next key null; 10 rows gives next key 30.
        return LoadResult.Page(rows, if (offset == 0) null else offset, if (rows.size < limit) null else offset + rows.size)
    }

    /**
     * Restarts around the last viewed row: anchor 25 with an initial load of 30 gives offset 10,
     * and anchors under 15 give 0.
     */
    override fun getRefreshKey(state: PagingState<Int, DealsAndPromotionsEntity>): Int? =
        state.anchorPosition?.let { maxOf(0, it - state.config.initialLoadSize / 2) }

    /**
     * getColumnIndexOrThrow throws if a column is absent; usedDate and rejectedDate may be null,
     * the flags are stored as 0/1 ints, original must hold JSON, and a null translate stays null.
     */
    private fun read(c: Cursor): DealsAndPromotionsEntity {
        fun col(name: String) = c.getColumnIndexOrThrow(name)
        fun long(name: String) = if (c.isNull(col(name))) null else c.getLong(col(name))
        return DealsAndPromotionsEntity(c.getInt(col("voucherId")), c.getInt(col("placeId")), c.getString(col("placeName")),
            c.getString(col("placeLogo")), c.getInt(col("theme")), c.getLong(col("dateStart")), c.getLong(col("dateEnd")),
            c.getString(col("voucherCode")), c.getInt(col("isUsed")) != 0, long("usedDate"), c.getLong(col("savedDate")),
            long("rejectedDate"), c.getString(col("voucherQrUrl")), c.getInt(col("isCanceled")) != 0, c.getInt(col("useLimit")),
            c.getInt(col("useCount")), c.getInt(col("alertId")),
            Gson().fromJson(c.getString(col("original")), VoucherOriginal::class.java),
            c.getString(col("translate"))?.let { Gson().fromJson(it, VoucherTranslate::class.java) })
    }
}
