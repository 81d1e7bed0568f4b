/*
 * Function1 that takes a coroutine Continuation and passes it, together with the stored DAO and
 * channel id, to ComposeHelpers.suspendWithDelay, returning whatever that call returns.
 */
package app.data.channel;

import app.ui.ComposeHelpers;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public final class ChannelDaoInvoker implements Function1 {
   public final ChannelDaoImpl dao;
   public final int channelId;

   public ChannelDaoInvoker(ChannelDaoImpl dao, int channelId) {
      this.dao = dao;
      this.channelId = channelId;
   }

   @Override
   public final Object invoke(Object o) {
      // The argument must be a Continuation; any other type throws ClassCastException here.
      Continuation continuation = (Continuation) o;
      ChannelDaoImpl dao = this.dao;
      return ComposeHelpers.suspendWithDelay(dao, channelId, continuation);
   }
}
