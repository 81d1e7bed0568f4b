package contracts

/** The navigation of the feed screens (app.di.factory.FeedNavigator): to a feed's details, its calendar event, its voucher. */
interface FeedNavigatorContract
