package loginui

/** What the login view model tells its screen to show once (an error dialog, ...). */
abstract class FeedRow
