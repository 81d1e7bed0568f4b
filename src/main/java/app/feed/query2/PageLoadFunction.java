package app.feed.query2;

import cloud.fenvatia.component.share.model.data.paging.PageMeta;

import java.util.ArrayList;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

import paging.FeedPages;

/**
 *  Suspending block that hands the DAO, the page metadata, the index and the items
 *  to FeedPages.insertPage together with the continuation it receives.
 */
public final class PageLoadFunction implements Function1 {
   public final FeedDao store;
   public final PageMeta pageMeta;
   public final int pageIndex;
   public final ArrayList items;

   public PageLoadFunction(FeedDao store, PageMeta pageMeta, int pageIndex, ArrayList items) {
      this.store = store;
      this.pageMeta = pageMeta;
      this.pageIndex = pageIndex;
      this.items = items;
   }

   @Override
   public final Object invoke(Object obj) {
      return FeedPages.insertPage(
         this.store,
         this.pageMeta,
         this.pageIndex,
         this.items,
         (Continuation)obj
      );
   }
}
