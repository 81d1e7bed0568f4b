/*
 * Runs one channel statement against the Room database when called, with the channel id bound as
 * its only argument. The variant chooses the statement: 0 uses the DAO's markReadStatement, and
 * any other value uses deleteStatement. Both branches execute inside a transaction and, when
 * Sentry has an active span, inside a child span. The statement comes from a factory that the DAO
 * shares, and it goes back to that factory in the finally block. The call returns Kotlin Unit.
 */
package app.data.channel;

import configStoreHolder.InsertStatementFactory;
import androidx.room.RoomDatabase;

import remoteConfigValue6.SqlCursorStatement;

import io.sentry.ISpan;
import io.sentry.Sentry;
import io.sentry.SpanStatus;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class ChannelIdCallable implements Callable {
   public final int variant;
   public final ChannelDaoImpl dao;
   public final int channelId;

   public ChannelIdCallable(ChannelDaoImpl dao, int channelId, int variant) {
      this.variant = variant;
      this.dao = dao;
      this.channelId = channelId;
   }

   @Override
   public final Object call() {
      // Only 0 is special; every other variant, including negatives, takes the delete branch.
      switch (variant) {
         case 0:
            {
               ISpan parentSpan = Sentry.getSpan();
               ISpan span;
               // With no active span the update still runs, only without tracing; each later use
               // of span is null-checked.
               if (parentSpan != null) {
                  span = parentSpan.startChild("db.sql.room", "cloud.fenvatia.component.subscription.data.local.channel.ChannelDao");
               } else {
                  span = null;
               }
               ChannelDaoImpl dao = this.dao;
               InsertStatementFactory statementFactory = dao.markReadStatement;
               // The acquired statement belongs to this call until release in the finally block
               // hands it back to the factory.
               SqlCursorStatement statement = statementFactory.acquire();
               // Index 1 is the first SQL parameter; the int channel id widens to long.
               statement.bindLong(1, channelId);
               RoomDatabase database = dao.database;
               database.beginTransaction();
               try {
                  statement.executeUpdateDelete();
                  // Marking success makes endTransaction commit. If executeUpdateDelete throws,
                  // this step is skipped and endTransaction rolls the work back.
                  database.setTransactionSuccessful();
                  if (span != null) {
                     // The status is set only on success; a thrown exception leaves it unset, but
                     // the span is still finished below.
                     span.setStatus(SpanStatus.OK);
                  }
                  return Unit.INSTANCE;
               } finally {
                  // The transaction is ended first, then the span is finished, then the statement
                  // is released, so release comes only after the transaction has closed.
                  database.endTransaction();
                  if (span != null) {
                     span.finish();
                  }
                  statementFactory.release(statement);
               }
            }
         default:
            {
               ISpan parentSpan = Sentry.getSpan();
               ISpan span;
               if (parentSpan != null) {
                  span = parentSpan.startChild("db.sql.room", "cloud.fenvatia.component.subscription.data.local.channel.ChannelDao");
               } else {
                  span = null;
               }
               ChannelDaoImpl dao = this.dao;
               // Same flow as case 0 but on deleteStatement; the count of affected rows is
               // discarded here too.
               InsertStatementFactory statementFactory = dao.deleteStatement;
               SqlCursorStatement statement = statementFactory.acquire();
               statement.bindLong(1, channelId);
               RoomDatabase database = dao.database;
               database.beginTransaction();
               try {
                  statement.executeUpdateDelete();
                  database.setTransactionSuccessful();
                  if (span != null) {
                     span.setStatus(SpanStatus.OK);
                  }
                  return Unit.INSTANCE;
               } finally {
                  database.endTransaction();
                  if (span != null) {
                     span.finish();
                  }
                  statementFactory.release(statement);
               }
            }
      }
   }
}
