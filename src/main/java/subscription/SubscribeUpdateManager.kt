package subscription

import app.listener.ListenerNotifier

/**
 * Tells the screens that list subscriptions (explore, subscriptions) that a place's subscription changed,
 * so that they reload: the first commit's ListenerNotifier, whose notifyListeners callers name notifyChanged.
 */
typealias SubscribeUpdateManager = ListenerNotifier
