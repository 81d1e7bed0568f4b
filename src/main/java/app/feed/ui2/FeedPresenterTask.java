/*
 * Rx Action that captures only the presenter. Running it calls onLoadCompleted for variant 0, or
 * onRequestCompleted for any other variant.
 */
package app.feed.ui2;

import cloud.fenvatia.notifyme.features.main.home.ui.FeedPresenter;

import io.reactivex.functions.Action;

public final class FeedPresenterTask implements Action {
   public final int variant;
   public final FeedPresenter presenter;

   public FeedPresenterTask(FeedPresenter presenter, int variant) {
      this.variant = variant;
      this.presenter = presenter;
   }

   @Override
   public final void run() {
      switch (variant) {
         case 0:
            FeedPresenter.onLoadCompleted(this.presenter);
            return;
         default:
            FeedPresenter.onRequestCompleted(this.presenter);
            return;
      }
   }
}
