package app.data

import app.beacon.DaoRegistry
import app.feed.VoucherDaos
import java.util.concurrent.Callable

/**
 * The DAOs' merged clearing Callable (Room's generated bodies of their delete-all methods, as ClearChannelsCallable):
 * 1 empties voucher_status (VoucherDaos, when the deals page opens), 2 empties beacon_log (DaoRegistry, once the
 * beacon statistics were sent).
 */
class CityQueryProvider(private val dao: Any, private val kind: Int) : Callable<Unit> {
    override fun call() {
        val (database, statementFactory) = when (kind) {
            1 -> (dao as VoucherDaos).let { it.database to it.pushDao }
            else -> (dao as DaoRegistry).let { it.database to it.placeDao }
        }
        val statement = statementFactory.acquire()
        database.beginTransaction()
        try {
            statement.executeUpdateDelete()
            database.setTransactionSuccessful()
        } finally {
            database.endTransaction()
            statementFactory.release(statement)
        }
    }
}
