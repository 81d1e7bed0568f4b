/*
 * Rx Action that reports completion for one feed to the presenter. Variant 0 calls
 * onFeedActionCompleted, and any other value calls onFeedChangeCompleted. The presenter and feed
 * are captured at construction, so an instance reports on the same feed each time it runs.
 */
package app.feed.ui2;

import cloud.fenvatia.database.feed.model.Feed;
import cloud.fenvatia.notifyme.features.main.home.ui.FeedPresenter;

import io.reactivex.functions.Action;

public final class FeedPresenterAction implements Action {
   public final int variant;
   public final FeedPresenter presenter;
   public final Feed feed;

   public FeedPresenterAction(FeedPresenter presenter, Feed feed, int variant) {
      this.variant = variant;
      this.presenter = presenter;
      this.feed = feed;
   }

   @Override
   public final void run() {
      switch (variant) {
         case 0:
            FeedPresenter.onFeedActionCompleted(this.presenter, this.feed);
            return;
         default:
            FeedPresenter.onFeedChangeCompleted(this.presenter, this.feed);
            return;
      }
   }
}
