/*
 * Runs one shared Room statement per call: each method acquires it, lets the subclass bind an
 * entity, executes the insert or update/delete, and releases it in a finally block. The batch
 * methods reuse that same statement and bind it again for each entity before executing.
 */
package configStoreHolder

import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement
import androidx.sqlite.db.SupportSQLiteStatement
import remoteConfigValue6.SqlCursorStatement

// Stands for androidx.room.EntityInsertionAdapter / EntityDeletionOrUpdateAdapter (R8-merged): subclasses give the
// INSERT or UPDATE/DELETE SQL in createQuery() and bind one entity in bind().
abstract class FeedRow(database: RoomDatabase) : SharedSQLiteStatement(database) {
    abstract fun bind(statement: SqlCursorStatement, entity: Any)

    override fun acquire(): SqlCursorStatement = SqlCursorStatement.wrap(super.acquire())

    override fun release(statement: SupportSQLiteStatement) = super.release(SqlCursorStatement.unwrap(statement))

    /**
     * Releasing in finally hands the statement back even when bind or execute throws, so later
     * calls can reuse it.
     */
    private inline fun <R> use(block: (SqlCursorStatement) -> R): R {
        val statement = acquire()
        try {
            return block(statement)
        } finally {
            release(statement)
        }
    }

    fun insert(entity: Any) = use { bind(it, entity); it.executeInsert(); Unit }

    /**
     * A null element fails at the !! before it is bound, after the earlier elements were already
     * executed.
     */
    fun insert(entities: Iterable<*>) = use { for (e in entities) { bind(it, e!!); it.executeInsert() } }

    fun insertAndReturnId(entity: Any): Long = use { bind(it, entity); it.executeInsert() }

    fun insertAndReturnIdsList(entities: Collection<*>): List<Long> = use { s -> entities.map { bind(s, it!!); s.executeInsert() } }

    /** [insertAndReturnIdsList] under its R8 name (the membership card insert calls it). */
    fun n(entities: Collection<*>) = insertAndReturnIdsList(entities)

    fun handle(entity: Any): Int = use { bind(it, entity); it.executeUpdateDelete() }

    /**
     * Adds up the affected-row counts; for example, two entities that each match one row give 2.
     */
    fun handleMultiple(entities: Iterable<*>): Int = use { s -> entities.sumOf { bind(s, it!!); s.executeUpdateDelete() } }
}
