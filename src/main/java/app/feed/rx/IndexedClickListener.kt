package app.feed.rx

/** The feed details' action-bus selectors (ActionDispatcherSelector's companion) under the name FeedDetailsViewModel uses. */
typealias IndexedClickListener = ActionDispatcherSelector
