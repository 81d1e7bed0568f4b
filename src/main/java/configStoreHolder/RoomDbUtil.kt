/*
 * Forwards DAO calls to Room's helpers: pooled query acquisition, suspending execution on Room's
 * executors, Flow and Flowable streams that rerun a query when its tables change, and
 * transactions. Several methods share one body under different names.
 */
package configStoreHolder

import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.InvalidationTracker
import androidx.room.withTransaction
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.disposables.Disposables
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.Callable
import kotlinx.coroutines.flow.Flow

// Room statics, R8-merged: RoomSQLiteQuery.acquire, CoroutinesRoom.execute/createFlow, RxRoom.createFlowable,
// RoomDatabase.runInTransaction and withTransaction (room-ktx, also as perform/performInTransaction).
object RoomDbUtil {
    /**
     * Takes its arguments in the reverse order of SqlQuery.acquire: the count first, then the SQL.
     */
    @JvmStatic
    fun acquire(argCount: Int, sql: String): SqlQuery = SqlQuery.acquire(sql, argCount)

    @JvmStatic
    fun acquireQuery(argCount: Int, sql: String): SqlQuery = SqlQuery.acquire(sql, argCount)

    // A write of a suspending DAO method: runs in a transaction off the main thread.
    suspend fun <R> execute(db: RoomDatabase, callable: Callable<R>): R = CoroutinesRoom.execute(db, true, callable)

    suspend fun <R> executeCallable(db: RoomDatabase, callable: Callable<R>): R = CoroutinesRoom.execute(db, true, callable)

    /**
     * When the calling coroutine is cancelled, Room cancels the signal, which can abort the
     * running query.
     */
    suspend fun <R> execute(db: RoomDatabase, inTransaction: Boolean, signal: CancellationSignal, callable: Callable<R>): R =
        CoroutinesRoom.execute(db, inTransaction, signal, callable)

    suspend fun <R> executeQuery(db: RoomDatabase, inTransaction: Boolean, signal: CancellationSignal, callable: Callable<R>): R =
        CoroutinesRoom.execute(db, inTransaction, signal, callable)

    @JvmStatic
    fun <R> createFlow(db: RoomDatabase, inTransaction: Boolean, tables: Array<String>, callable: Callable<R>): Flow<R> =
        CoroutinesRoom.createFlow(db, inTransaction, tables, callable)

    // RxRoom.createFlowable: re-runs the query on the query executor each time one of the tables changes.
    @JvmStatic
    fun <R : Any> createFlowable(db: RoomDatabase, tables: Array<String>, callable: Callable<R>): Flowable<R> {
        // Registering the observer, removing it and running every query all use the database's
        // query executor.
        val scheduler = Schedulers.from(db.queryExecutor)
        // LATEST keeps only the newest change signal while a query is still running, so a burst of
        // table changes leads to one rerun.
        val changes = Flowable.create<Any>({ emitter ->
            val observer = object : InvalidationTracker.Observer(tables) {
                override fun onInvalidated(tables: Set<String>) {
                    if (!emitter.isCancelled) emitter.onNext(Unit)
                }
            }
            // Skips registration when the subscriber cancelled early, so no observer is left
            // registered with the tracker.
            if (!emitter.isCancelled) {
                db.invalidationTracker.addObserver(observer)
                emitter.setDisposable(Disposables.fromAction { db.invalidationTracker.removeObserver(observer) })
            }
            // This first signal runs the query once at subscription, before any table changes.
            if (!emitter.isCancelled) emitter.onNext(Unit)
        }, BackpressureStrategy.LATEST)
        // A null result makes the Maybe complete empty, so that run emits nothing downstream.
        val query = Maybe.fromCallable(callable)
        return changes.subscribeOn(scheduler).unsubscribeOn(scheduler).observeOn(scheduler).flatMapMaybe { query }
    }

    @Suppress("UNCHECKED_CAST")
    suspend fun <R> withTransaction(db: RoomDatabase, block: Function1<*, *>): R =
        db.withTransaction { (block as suspend () -> R).invoke() }

    suspend fun <R> perform(db: RoomDatabase, callable: Callable<R>): R = CoroutinesRoom.execute(db, true, callable)

    suspend fun <R> performInTransaction(db: RoomDatabase, block: suspend () -> R): R = db.withTransaction(block)

    /**
     * A block that is both Callable and Runnable takes the Callable branch. A Runnable yields
     * Unit, and any other block must be a Function0 or the cast throws.
     */
    @JvmStatic
    fun runInTransaction(db: RoomDatabase, block: Any): Any? = when (block) {
        is Callable<*> -> db.runInTransaction(block)
        is Runnable -> db.runInTransaction(block)
        else -> db.runInTransaction(Callable { (block as Function0<*>).invoke() })
    }
}
