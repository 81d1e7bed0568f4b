/*
 * Reads and writes rows of the place table for one AppDatabase_Impl. The single-statement writers
 * work the same way. Each takes a reusable statement from a field with a(), binds values by
 * 1-based position and runs it between database.c() and database.m(). database.q() is called only
 * once execution has returned normally, and the statement goes back with g() in the finally block.
 * Most methods also open a db.sql.room child span under the io.sentry object from M0_2.c() and
 * call l() on it in finally, and the writers mark it L1.OK on success. The two single-row reads
 * hand a one-argument query to PlaceLoader, while getSubscribeStatus reads its cursor inline.
 */
package app.place2;

import T2.B_2;
import T2.E;
import T2.G_2;

import android.database.Cursor;

import cloud.fenvatia.notifyme.db.AppDatabase_Impl;

import io.sentry.L1;
import io.sentry.M0_2;
import io.sentry.O_2;

import java.util.TreeMap;

import app.place3.PlaceApiMapper;
import app.feed.dao.FeedRecordUpdateAdapter;
import app.statement.StatementFactory;
import alerts.k_2;

public final class PlaceDao {


    /**
     * Shared by every statement holder built here; PlaceLoader reaches it through its DAO
     * reference as database.database.
     */
    public final AppDatabase_Impl database;

    public final PlaceApiMapper cache;

    /**
     * Kind 2 adapter; upsertPlace hands its entity to this one inside a transaction bracket.
     */
    public final PlaceInsertionAdapter insertionAdapter;

    /**
     * Supplies the statement setBookmark binds as (flag, id); its SQL comes from StatementFactory
     * kind 28.
     */
    public final StatementFactory setBookmarkStatement;

    /**
     * Supplies the statement setOpenFlag binds as (flag, flagIndex); its SQL comes from
     * StatementFactory kind 29.
     */
    public final StatementFactory setOpenFlagStatement;

    /**
     * PlaceStatements kind 0, the isBookmark update keyed by place id.
     */
    public final PlaceStatements isBookmarkStatement;

    /**
     * Kind 1: subscribeStatus goes in placeholder 1 and the place id in placeholder 2, as
     * setSubscribeStatus binds them.
     */
    public final PlaceStatements subscribeStatement;

    /**
     * Kind 2: the topics text goes in placeholder 1 and the id in placeholder 2, matching
     * updateTopics.
     */
    public final PlaceStatements topicsStatement;

    /**
     * Builds the statement holders up front against the same database, so each method only
     * acquires and returns a statement; the kind numbers pick the SQL each holder produces.
     */
    public PlaceDao(AppDatabase_Impl database) {
        this.cache = new PlaceApiMapper(11);
        this.database = database;
        new PlaceInsertionAdapter(this, database, 0);
        new PlaceInsertionAdapter(this, database, 1);
        this.insertionAdapter = new PlaceInsertionAdapter(this, database, 2);
        new FeedRecordUpdateAdapter(this, database);
        this.setBookmarkStatement = new StatementFactory(database, 28);
        this.setOpenFlagStatement = new StatementFactory(database, 29);
        this.isBookmarkStatement = new PlaceStatements(database, 0);
        this.subscribeStatement = new PlaceStatements(database, 1);
        this.topicsStatement = new PlaceStatements(database, 2);
        new StatementFactory(database, 25);
        new StatementFactory(database, 26);
        new StatementFactory(database, 27);
    }

    /**
     * Booleans are stored as integers: true binds 1 and false binds 0, so setBookmark(7, true)
     * binds (1, 7).
     */
    public final void setBookmark(int id, boolean status) {
        O_2 parentSpan = M0_2.c();
        O_2 s = null;
        if (parentSpan != null) {
            s = parentSpan.y("db.sql.room", "cloud.fenvatia.database.place.PlaceDao");
        }

        this.database.b();
        G_2 statement = this.setBookmarkStatement;
        final Z2.e_2 p0 = statement.a();
        long flag = status ? 1 : 0;
        p0.F(1, flag);
        p0.F(2, id);
        this.database.c();
        try {
            p0.s();
            this.database.q();
            if (s != null) {
                s.a(L1.OK);
            }
        } finally {
            this.database.m();
            if (s != null) {
                s.l();
            }
            // Runs whether or not s() threw, so the acquired statement is always handed back to
            // its holder.
            statement.g(p0);
        }
    }

    /**
     * Wraps setOpenFlag in its own c()/q()/m() bracket and span; setOpenFlag then opens a second,
     * nested bracket and span of its own, and the outer q() runs only if that call returned
     * without throwing.
     */
    public final void updateFlag(int flagIndex, boolean status) {
        O_2 parentSpan = M0_2.c();
        O_2 s = null;
        if (parentSpan != null) {
            s = parentSpan.y("db.sql.room", "cloud.fenvatia.database.place.PlaceDao");
        }

        this.database.c();
        try {
            setOpenFlag(flagIndex, status); // the transaction body R8 moved into glide.e_2.G
            this.database.q();
            if (s != null) {
                s.a(L1.OK);
            }
        } finally {
            this.database.m();
            if (s != null) {
                s.l();
            }
        }
    }

    /**
     * Same shape as setBookmark on the kind 29 statement: status binds as 1 or 0 at position 1 and
     * flagIndex at position 2.
     */
    public final void setOpenFlag(int flagIndex, boolean status) {
        O_2 s = M0_2.c();
        O_2 u = null;
        if (s != null) {
            u = s.y("db.sql.room", "cloud.fenvatia.database.place.PlaceDao");
        }

        this.database.b();
        G_2 statement = this.setOpenFlagStatement;
        final Z2.e_2 p0 = statement.a();
        long flag = status ? 1 : 0;
        p0.F(1, flag);
        p0.F(2, flagIndex);
        this.database.c();
        try {
            p0.s();
            this.database.q();
            if (u != null) {
                u.a(L1.OK);
            }
        } finally {
            this.database.m();
            if (u != null) {
                u.l();
            }
            statement.g(p0);
        }
    }

    /**
     * Returns 0 when no place row has the given id, because status keeps its starting value when
     * moveToFirst finds nothing; a matching row returns its first column as an int.
     */
    public final int getSubscribeStatus(int placeIndex) {
        O_2 parentSpan = M0_2.c();
        O_2 s = null;
        if (parentSpan != null) {
            s = parentSpan.y("db.sql.room", "cloud.fenvatia.database.place.PlaceDao");
        }

        TreeMap n = B_2.n;
        final B_2 statement = E.a(1, "SELECT subscribeStatus FROM place WHERE id = ?");
        statement.F(1, placeIndex);
        this.database.b();
        int status = 0;
        // The cursor is closed before the statement is released, and both happen in finally so
        // they also run when reading throws.
        final Cursor cursor = k_2.D(this.database, statement, false);
        try {
            if (cursor.moveToFirst()) {
                status = cursor.getInt(0);
            }
        } finally {
            cursor.close();
            if (s != null) {
                s.l();
            }
            statement.release();
        }
        return status;
    }

    /**
     * status is widened to long for binding; setSubscribeStatus(12, 3) binds 3 at position 1, then
     * 12.
     */
    public final void setSubscribeStatus(int id, int status) {
        O_2 parentSpan = M0_2.c();
        O_2 s = null;
        if (parentSpan != null) {
            s = parentSpan.y("db.sql.room", "cloud.fenvatia.database.place.PlaceDao");
        }

        this.database.b();
        G_2 statement = this.subscribeStatement;
        final Z2.e_2 p0 = statement.a();
        p0.F(1, (long) status);
        p0.F(2, id);
        this.database.c();
        try {
            p0.s();
            this.database.q();
            if (s != null) {
                s.a(L1.OK);
            }
        } finally {
            this.database.m();
            if (s != null) {
                s.l();
            }
            statement.g(p0);
        }
    }

    // The place's chosen topics (JSON) stored again, as the place details' topic list saves them
    public final void updateTopics(int id, String topicsJson) {
        this.database.b();
        G_2 statement = this.topicsStatement;
        final Z2.e_2 p0 = statement.a();
        // Binds the JSON as a string at position 1 and the id at 2; no span is opened here, unlike
        // the other writers.
        p0.o(1, topicsJson);
        p0.F(2, id);
        this.database.c();
        try {
            p0.s();
            this.database.q();
        } finally {
            this.database.m();
            statement.g(p0);
        }
    }

    /**
     * Runs the loader on the calling thread by invoking call() directly; returns null when no row
     * matches.
     */
    public final PlaceMetaEntity getPlacesById(int id) {
        final B_2 statement = E.a(1, "SELECT * FROM place WHERE id = ?");
        statement.F(1, id);
        return (PlaceMetaEntity) new PlaceLoader(this, statement, 0).call();
    }

    /**
     * Kind 1 reads only column 0, so null here means either no row with this id or a NULL topics
     * value.
     */
    public final String getTopicsJsonById(int id) {
        final B_2 statement = E.a(1, "SELECT topics FROM place WHERE id = ?");
        statement.F(1, id);
        return (String) new PlaceLoader(this, statement, 1).call();
    }

    /**
     * The insert runs inside the same c()/q()/m() bracket as the other writers; any conflict
     * handling belongs to the kind 2 adapter.
     */
    public final void upsertPlace(PlaceMetaEntity place) {
        O_2 parentSpan = M0_2.c();
        O_2 s = null;
        if (parentSpan != null) {
            s = parentSpan.y("db.sql.room", "cloud.fenvatia.database.place.PlaceDao");
        }

        this.database.b();
        this.database.c();
        try {
            this.insertionAdapter.insert(place);
            this.database.q();
            if (s != null) {
                s.a(L1.OK);
            }
        } finally {
            this.database.m();
            if (s != null) {
                s.l();
            }
        }
    }
}
