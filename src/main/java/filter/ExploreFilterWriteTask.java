/*
 * Writes a list of filter entities through one of the DAO's two adapters inside a single Room
 * transaction, with mode 0 using the insert adapter and any other mode the update adapter. Each
 * path takes an optional child from M0_2.c() and passes L1.OK to it only after the write succeeds.
 * It calls l() on that child once the transaction has ended.
 */
package filter;

import androidx.room.RoomDatabase;

import io.sentry.L1;
import io.sentry.M0_2;
import io.sentry.O_2;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import kotlin.Unit;

public final class ExploreFilterWriteTask implements Callable<Object> {

    // 0 writes through the DAO's insert adapter, anything else through its update adapter
    public final int mode;

    public final FilterCategoryDao dao;
    /**
     * The list is raw-typed, so the compiler does not check its element type against the adapter.
     */
    public final ArrayList entities;

    public ExploreFilterWriteTask(FilterCategoryDao dao, ArrayList entities, int i) {
        this.mode = i;
        this.dao = dao;
        this.entities = entities;
    }

    @Override
    public final Object call() {
        switch (this.mode) {
            case 0: {
                O_2 span = M0_2.c();
                O_2 child = span != null ? span.y("db.sql.room", "cloud.fenvatia.component.explore.filter.data.local.ExploreFilterDao") : null;
                FilterCategoryDao dao = this.dao;
                RoomDatabase roomDatabase = dao.database;
                roomDatabase.beginTransaction();
                try {
                    dao.insertAdapter.writeAll(entities);
                    // Marking success before endTransaction commits every row together. If
                    // writeAll throws, this step is skipped and endTransaction rolls back the
                    // whole batch.
                    roomDatabase.setTransactionSuccessful();
                    if (child != null) child.a(L1.OK);
                    // Unit.INSTANCE is returned as the Callable's value, since there is no result.
                    return Unit.INSTANCE;
                } finally {
                    roomDatabase.endTransaction();
                    if (child != null) child.l();
                }
            }
            default: {
                O_2 span = M0_2.c();
                O_2 child = span != null ? span.y("db.sql.room", "cloud.fenvatia.component.explore.filter.data.local.ExploreFilterDao") : null;
                FilterCategoryDao dao = this.dao;
                RoomDatabase roomDatabase = dao.database;
                roomDatabase.beginTransaction();
                try {
                    dao.updateAdapter.writeAll(entities);
                    roomDatabase.setTransactionSuccessful();
                    if (child != null) child.a(L1.OK);
                    return Unit.INSTANCE;
                } finally {
                    roomDatabase.endTransaction();
                    if (child != null) child.l();
                }
            }
        }
    }
}
