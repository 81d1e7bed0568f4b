/*
 * Rx Consumer that hands each emitted item, untyped, to a static presenter callback along with the
 * captured presenter. Variant 0 calls onValueReceived; any other value calls onResultReceived.
 */
package app.feed.ui2;

import cloud.fenvatia.notifyme.features.main.home.ui.FeedPresenter;

import io.reactivex.functions.Consumer;

public final class FeedPresenterConsumer implements Consumer {
   public final int variant;
   public final FeedPresenter presenter;

   public FeedPresenterConsumer(FeedPresenter presenter, int variant) {
      this.variant = variant;
      this.presenter = presenter;
   }

   @Override
   public final void accept(Object t) {
      switch (variant) {
         case 0:
            FeedPresenter.onValueReceived(this.presenter, t);
            return;
         default:
            FeedPresenter.onResultReceived(this.presenter, t);
            return;
      }
   }
}
