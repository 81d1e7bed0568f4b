package app.place.search

// Asks the subscriptions search to load its list again (sent when a screen opened from it returns).
object SearchEventBase
