/*
 * Holds the Room database and the prepared statements that the channel callables use. Each
 * callable picks one statement field here, acquires a statement from it, runs it in a transaction
 * and releases it.
 */
package app.data.channel;

import app.data.moshi.EventStatement;
import app.feed.OtpTimestampDao;

import cloud.fenvatia.notifyme.db.AppDatabase_Impl;

import io.sentry.hints.i_2;

public final class ChannelDaoImpl {
   public final i_2 statementCache = new i_2(16);
   public final AppDatabase_Impl database;
   public final OtpTimestampDao channelInsertionAdapter;
   public final EventStatement deleteStatement;
   public final EventStatement clearStatement;
   public final EventStatement updateStatement;
   public final EventStatement markReadStatement;

   public ChannelDaoImpl(AppDatabase_Impl database) {
      super();
      this.database = database;
      // The insertion adapter receives this DAO as well as the database.
      this.channelInsertionAdapter = new OtpTimestampDao(this, database);
      // Each statement wrapper shares the same database; only the integer argument differs between
      // the fields.
      this.deleteStatement = new EventStatement(database, 22);
      this.clearStatement = new EventStatement(database, 23);
      this.updateStatement = new EventStatement(database, 24);
      new EventStatement(database, 25);
      this.markReadStatement = new EventStatement(database, 26);
   }
}
