/*
 * Runs one pooled update statement held by FeedDao, picked by taskId, with a boolean bound at
 * index 1 and the id at index 2, and returns Unit.INSTANCE. Task id 1 uses
 * updateSecondFlagStatement, 2 uses updateThirdFlagStatement, and 0 or any other value uses
 * updateFlagStatement. Each branch keeps the same order: call y() with the operation db.sql.room
 * on the parent from M0_2.c() when there is one, take the statement with a(), bind both values,
 * call c() on db, run s() and q() inside try, then call m(), l() and g() in finally.
 */
package app.feed.query2;

import T2.G_2;
import T2.v_2;

import io.sentry.L1;
import io.sentry.M0_2;
import io.sentry.O_2;

import java.util.concurrent.Callable;

import kotlin.Unit;

/**
 * Runs one of the FeedDao update statements that bind a boolean flag and an id,
 * inside a transaction and a Sentry span. The task id selects the statement.
 */
public final class FeedFlagTask implements Callable {
   /**
    * Outside 0..2, including negatives, the default branch runs, and it repeats case 0 on
    * updateFlagStatement.
    */
   public final int taskId;

   public final FeedDao store;
   public final boolean flag;
   public final int id;

   public FeedFlagTask(FeedDao store, boolean flag, int id, int taskId) {
      this.taskId = taskId;
      this.store = store;
      this.flag = flag;
      this.id = id;
   }

   @Override
   public final Object call() {
      switch (this.taskId) {
         case 0: {
            // Stays null when M0_2.c() returns no parent, so every later span call is guarded by a
            // null check.
            O_2 span = null;
            O_2 parent = M0_2.c();
            if (parent != null) {
               span = parent.y(
                  "db.sql.room", "cloud.fenvatia.database.feed.FeedDao"
               );
            }

            // Taken with a() here and handed back with g() in the finally block, so once the try
            // is entered every path returns it to sharedStatement.
            G_2 sharedStatement = this.store.updateFlagStatement;
            Z2.e_2 statement = sharedStatement.a();
            // true binds 1L and false binds 0L at index 1; the int id is widened to long for index
            // 2.
            statement.F(1, this.flag ? 1L : 0L);
            statement.F(2, this.id);
            v_2 database = this.store.db;
            database.c();

            Unit result;
            try {
               statement.s();
               // q() runs only after s() returns normally, and the OK status is set only after
               // both; an exception from either skips straight to finally.
               database.q();
               if (span != null) {
                  span.a(L1.OK);
               }

               result = Unit.INSTANCE;
            } finally {
               database.m();
               if (span != null) {
                  span.l();
               }

               sharedStatement.g(statement);
            }

            return result;
         }
         // Same steps as case 0, but on updateSecondFlagStatement.
         case 1: {
            O_2 span = null;
            O_2 parent = M0_2.c();
            if (parent != null) {
               span = parent.y(
                  "db.sql.room", "cloud.fenvatia.database.feed.FeedDao"
               );
            }

            G_2 sharedStatement = this.store.updateSecondFlagStatement;
            Z2.e_2 statement = sharedStatement.a();
            statement.F(1, this.flag ? 1L : 0L);
            statement.F(2, this.id);
            v_2 database = this.store.db;
            database.c();

            Unit result;
            try {
               statement.s();
               database.q();
               if (span != null) {
                  span.a(L1.OK);
               }

               result = Unit.INSTANCE;
            } finally {
               database.m();
               if (span != null) {
                  span.l();
               }

               sharedStatement.g(statement);
            }

            return result;
         }
         // Same steps again, on updateThirdFlagStatement.
         case 2: {
            O_2 span = null;
            O_2 parent = M0_2.c();
            if (parent != null) {
               span = parent.y(
                  "db.sql.room", "cloud.fenvatia.database.feed.FeedDao"
               );
            }

            G_2 sharedStatement = this.store.updateThirdFlagStatement;
            Z2.e_2 statement = sharedStatement.a();
            statement.F(1, this.flag ? 1L : 0L);
            statement.F(2, this.id);
            v_2 database = this.store.db;
            database.c();

            Unit result;
            try {
               statement.s();
               database.q();
               if (span != null) {
                  span.a(L1.OK);
               }

               result = Unit.INSTANCE;
            } finally {
               database.m();
               if (span != null) {
                  span.l();
               }

               sharedStatement.g(statement);
            }

            return result;
         }
         // Reached for any other taskId, such as 5 or -1, and runs exactly what case 0 runs.
         default: {
            O_2 span = null;
            O_2 parent = M0_2.c();
            if (parent != null) {
               span = parent.y(
                  "db.sql.room", "cloud.fenvatia.database.feed.FeedDao"
               );
            }

            G_2 sharedStatement = this.store.updateFlagStatement;
            Z2.e_2 statement = sharedStatement.a();
            statement.F(1, this.flag ? 1L : 0L);
            statement.F(2, this.id);
            v_2 database = this.store.db;
            database.c();

            Unit result;
            try {
               statement.s();
               database.q();
               if (span != null) {
                  span.a(L1.OK);
               }

               result = Unit.INSTANCE;
            } finally {
               database.m();
               if (span != null) {
                  span.l();
               }

               sharedStatement.g(statement);
            }

            return result;
         }
      }
   }
}
