package app.explore.handlers

/**
 * What a screen does when the subscriptions changed elsewhere (app.listener.ListenerNotifier runs it; the
 * screens register it through SubscriptionListenerRegistrar while started).
 */
class ExploreActionRunnable(private val action: () -> Unit) : Runnable {
    override fun run() = action()
}
