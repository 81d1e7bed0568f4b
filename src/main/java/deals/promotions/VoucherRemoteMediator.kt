/*
 * Loads one page of deals for a single voucherStatus from DealsApi and stores it in the local
 * database, keeping a next-page key for each status so that later loads continue from there. A
 * refresh starts at page 1 and clears this status's rows and key first. Failures from IOException
 * and m come back wrapped in G2_2 rather than thrown.
 */
package deals.promotions

import I2.F0_2
import I2.G2_2
import I2.H2_2
import I2.f0_2
import I2.y2_2

import T2.k

import app.deals.DealsAndPromotionsEntity
import app.deals.DealsPromotionsRkEntity
import app.state.PandemicDataDao

import cloud.fenvatia.notifyme.db.AppDatabase

import com.bumptech.glide.c_2

import java.io.IOException

import notify.remote.DealsApi

import uf.m

class VoucherRemoteMediator(
    val voucherStatus: VoucherStatus,
    val voucherService: DealsApi,
    val appDatabase: AppDatabase
) : f0_2<Int, DealsAndPromotionsEntity>() {
    val voucherDao = appDatabase.locationEntryDao()
    val voucherItemDao = appDatabase.getLocationDistanceDao()
    val dealsPromotionsKeyDao: PandemicDataDao = appDatabase.pandemicDataDao()

    override suspend fun g(
        loadType: F0_2, state: y2_2<Int, DealsAndPromotionsEntity>
    ): Any {
        return try {
            // REFRESH always requests page 1. PREPEND returns H2_2(true) with no network call, and
            // APPEND returns H2_2(true) when no key row exists or its nextPageKey is null.
            val loadKey = when (loadType) {
                F0_2.REFRESH -> 1
                F0_2.PREPEND -> return H2_2(true)
                F0_2.APPEND -> {
                    val remoteKey: DealsPromotionsRkEntity? = appDatabase.k {
                        dealsPromotionsKeyDao.getDealsPromotionsKey(voucherStatus.apiValue)
                    }
                    if (remoteKey?.nextPageKey == null) {
                        return H2_2(true)
                    }
                    remoteKey.nextPageKey
                }
            }
            // initial load size on refresh, page size otherwise
            val limit = if (loadType == F0_2.REFRESH) state.c.d
            else state.c.a
            val response = voucherService.getDeals(
                status = voucherStatus.apiValue, page = loadKey, perPage = limit
            )
            val (vouchers, vouchersItem) = c_2.l(
                voucherStatus.apiValue, response.data
            )

            // On REFRESH, the old rows and key for this status are deleted before the new page is
            // inserted in the same appDatabase.k block, so refreshed data replaces the old data
            // instead of adding to it.
            appDatabase.k {
                if (loadType == F0_2.REFRESH) {
                    voucherItemDao.deleteByPlaceIsExpire(voucherStatus.apiValue)
                    voucherDao.deleteByPlaceIsExpire(voucherStatus.apiValue)
                    dealsPromotionsKeyDao.clearDealsPromotionsKey(voucherStatus.apiValue)
                }
                voucherDao.insertAll(vouchers)
                voucherItemDao.insertAll(vouchersItem)
                // The key stored for the next APPEND is the server's currentPage plus one. For
                // example, a response reporting page 3 stores 4 under id voucherStatus.apiValue.
                dealsPromotionsKeyDao.insertPageKey(
                    DealsPromotionsRkEntity(
                        id = voucherStatus.apiValue,
                        nextPageKey = response.meta.currentPage + 1
                    )
                )
            }
            // The flag is true only when this page produced no vouchers. Exceptions other than
            // IOException and m are not caught and reach the caller.
            H2_2(vouchers.isEmpty())
        } catch (e: IOException) {
            G2_2(e)
        } catch (e: m) {
            G2_2(e)
        }
    }
}
