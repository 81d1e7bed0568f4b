/*
 * DispatchHolder keeps three untyped slots plus an integer kind, and the kind decides how those
 * slots are read back. Built from the database, it runs a batch insert inside a transaction and a
 * delete that binds a status value. Built from a component, it acts as an Injector: kind 13 fills
 * a LocationAlertReceiver, and any other kind fills a PDFViewerActivity. Every method casts its
 * slots, so it only works on an instance built for the matching kind.
 */
package app.state

import androidx.fragment.app.f0_2
import androidx.lifecycle.n0_2
import cloud.fenvatia.notifyme.App
import cloud.fenvatia.notifyme.db.AppDatabase
import cloud.fenvatia.notifyme.db.AppDatabase_Impl
import cloud.fenvatia.notifyme.features.pdfviewer.PDFViewerActivity
import cloud.fenvatia.notifyme.location.movementService.LocationAlertReceiver
import app.feed.EntityInsertAdapter as EntityAdapter
import app.di.AppComponentImpl as AppComponent
import inject.ValueProvider
import injection.Injector
import java.util.WeakHashMap
import notify.remote.PandemicApi
import app.pandemic.location.PandemicLocationRepository
import pandemic.PandemicRepository
import pandemic.ReportContinuation
import app.data.moshi.EventStatement as SharedStatement

class DispatchHolder(
    var first: Any?,
    var second: Any?,
    var third: Any?,
    var kind: Int
) : Injector {

    /**
     * The adapter and the statement both wrap this same database, so insertAll and
     * deleteByPlaceIsExpire work against the one instance held in first.
     */
    constructor(database: AppDatabase_Impl) : this(database, EntityAdapter(database, 5), SharedStatement(database, 8), 0)

    /**
     * Only kind 15 gets values here; any other kind leaves all three slots null, and a later call
     * then fails on its cast.
     */
    public constructor(kind: Int) : this(null, null, null, kind) {
        when (kind) {
            15 -> {
                first = WeakHashMap<Any, Any>()
                second = WeakHashMap<Any, Any>()
                third = WeakHashMap<Any, Any>()
            }
        }
    }

    /**
     * Every kind except 14 also stores the API and server URL providers, which kind 13 injection
     * reads back from second and third.
     */
    constructor(component: AppComponent, kind: Int) : this(null, null, null, kind) {
        when (kind) {
            14 -> {
                // PDFViewerActivity's members come from the component when injected
                first = component
            }
            else -> {
                first = component
                second = component.pandemicApiProvider
                third = component.pandemicServerUrlProvider
            }
        }
    }

    // Kind 0 is AppDatabase's DealsPromotionsStatusDao (the deals' statuses, deals_promotions_status): [first] the
    // database, [second] its insertion adapter, [third] the delete-by-status statement.
    fun insertAll(statuses: List<*>) {
        val database = first as AppDatabase_Impl
        // Checked before beginTransaction, so a call from a suspending transaction is rejected
        // before any work is done.
        database.assertNotSuspendingTransaction()
        database.beginTransaction()
        // If the adapter throws, setTransactionSuccessful is skipped and endTransaction rolls the
        // whole batch back.
        try {
            (second as EntityAdapter).insertAll(statuses)
            database.setTransactionSuccessful()
        } finally {
            database.endTransaction()
        }
    }

    fun deleteByPlaceIsExpire(status: Int) {
        val database = first as AppDatabase_Impl
        database.assertNotSuspendingTransaction()
        val statement = third as SharedStatement
        val stmt = statement.acquire()
        // The status is the statement's single parameter, so status 2 is bound as 2L at index 1.
        stmt.bindLong(1, status.toLong())
        database.beginTransaction()
        try {
            stmt.executeUpdateDelete()
            database.setTransactionSuccessful()
        } finally {
            database.endTransaction()
            // Runs in finally after the transaction ends, so the statement is released even when
            // the delete throws.
            statement.release(stmt)
        }
    }

    override fun injectMembers(instance: Any) {
        when (kind) {
            13 -> {
                val receiver = instance as LocationAlertReceiver
                val pandemicApi = (second as ValueProvider<*>).get() as PandemicApi
                val component = first as AppComponent
                val database = component.databaseProvider.get() as AppDatabase
                val pandemicDataDao = database.membershipDao()
                W4.l.h(pandemicDataDao)
                val serverUrl = (third as ValueProvider<*>).get() as ReportContinuation
                val apiMapper = f0_2(3)
                val dbMapper = n0_2(3)
                receiver.placePandemicRepository = PandemicRepository(pandemicApi, pandemicDataDao, serverUrl, apiMapper, dbMapper)
                val app = component.applicationModule.application as App
                // The database provider is asked a second time for the location repository instead
                // of reusing the earlier database.
                val locationDatabase = component.databaseProvider.get() as AppDatabase
                receiver.locationEntryRepository = PandemicLocationRepository(app, locationDatabase)
            }
            else -> {
                // Any kind other than 13 lands here, so an instance that is not a
                // PDFViewerActivity fails with ClassCastException.
                val activity = instance as PDFViewerActivity
                val component = first as AppComponent
                activity.errorPresenter = component.alertErrorMapper()
                activity.resourceProvider = component.resourceProvider()
                activity.fileDownloadApi = component.fileDownloadApi()
                activity.vmFactory = app.core.SingleViewModelFactory(Ge.a_2 { app.pdf.callbacks.StoragePermissionViewModel(component.errorViewStateMapper()) })
            }
        }
    }

    companion object {

        /**
         * Starts null, and nothing in this class assigns it.
         */
        var instance: DispatchHolder? = null

    }
}
