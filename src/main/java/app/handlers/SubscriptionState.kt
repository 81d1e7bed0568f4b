package app.handlers

/** The state that an event hands to a [StringValueState] holder (see [EntryNavigation]). */
interface SubscriptionState
