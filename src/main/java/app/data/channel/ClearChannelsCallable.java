/*
 * Runs one parameterless channel statement when called: variant 0 uses the DAO's updateStatement,
 * and any other value uses clearStatement. Nothing is bound, so the statement runs exactly as
 * prepared. Each run happens inside a Room transaction and, when Sentry has an active span, inside
 * a child span. The finally block ends the transaction, finishes the span and releases the
 * statement to its factory. The call returns Kotlin Unit.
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

public final class ClearChannelsCallable implements Callable {
   public final int variant;
   public final ChannelDaoImpl dao;

   public ClearChannelsCallable(ChannelDaoImpl dao, int variant) {
      this.variant = variant;
      this.dao = dao;
   }

   @Override
   public final Object call() {
      switch (variant) {
         case 0:
            {
               ISpan parentSpan = Sentry.getSpan();
               ISpan span;
               if (parentSpan != null) {
                  span = parentSpan.startChild("db.sql.room", "cloud.fenvatia.component.subscription.data.local.channel.ChannelDao");
               } else {
                  span = null;
               }
               ChannelDaoImpl dao = this.dao;
               InsertStatementFactory statementFactory = dao.updateStatement;
               // No bindLong follows, so the statement executes with no bound arguments, unlike
               // the id-based callables.
               SqlCursorStatement statement = statementFactory.acquire();
               RoomDatabase database = dao.database;
               database.beginTransaction();
               try {
                  statement.executeUpdateDelete();
                  // Commit marker; if the update throws, endTransaction rolls back and the
                  // exception reaches the caller of call().
                  database.setTransactionSuccessful();
                  if (span != null) {
                     span.setStatus(SpanStatus.OK);
                  }
                  return Unit.INSTANCE;
               } finally {
                  // Runs on both success and failure, so the transaction is closed and the
                  // statement goes back to its factory.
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
               // Same steps as case 0, on the DAO's clearStatement instead.
               InsertStatementFactory statementFactory = dao.clearStatement;
               SqlCursorStatement statement = statementFactory.acquire();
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
